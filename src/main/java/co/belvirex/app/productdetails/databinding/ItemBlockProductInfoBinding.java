/*
 * Binds the product-info layout: a ConstraintLayout root with a vendor logo, price, title, promo
 * banner text, rating bar and rating count. Callers get an instance from inflate, which inflates
 * the layout and delegates to bind, or they call bind on a view they already hold. bind looks up
 * all six children by id and stops at the first miss, naming that id's resource in a
 * NullPointerException. When every lookup succeeds, the constructor stores the views as final
 * public fields.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdpVendorLogo;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView promoBannerTitleText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCountTextView;

  private ItemBlockProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdpVendorLogo, @NonNull TextView priceTextView,
      @NonNull TextView productTitleTextView, @NonNull TextView promoBannerTitleText,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingCountTextView) {
    this.rootView = rootView;
    this.pdpVendorLogo = pdpVendorLogo;
    this.priceTextView = priceTextView;
    this.productTitleTextView = productTitleTextView;
    this.promoBannerTitleText = promoBannerTitleText;
    this.ratingBar = ratingBar;
    this.ratingCountTextView = ratingCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_product_info, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps bind's input the layout
    // root. With attachToRoot true, LayoutInflater.inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out of this labelled block, id
    // still holds the missing view's id, and the code after the block turns it into a readable
    // name.
    missingId: {
      id = R.id.pdpVendorLogo;
      ImageView pdpVendorLogo = (ImageView) rootView.findViewById(id);
      if (pdpVendorLogo == null) {
        break missingId;
      }

      // Order affects only the message. If both priceTextView and ratingBar were absent, the block
      // exits at this check and the exception names priceTextView; the later lookups never run.
      id = R.id.priceTextView;
      TextView priceTextView = (TextView) rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = (TextView) rootView.findViewById(id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoBannerTitleText;
      TextView promoBannerTitleText = (TextView) rootView.findViewById(id);
      if (promoBannerTitleText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCountTextView;
      TextView ratingCountTextView = (TextView) rootView.findViewById(id);
      if (ratingCountTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemBlockProductInfoBinding((ConstraintLayout) rootView, pdpVendorLogo,
          priceTextView, productTitleTextView, promoBannerTitleText, ratingBar, ratingCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
