/*
 * Wraps one product grid cell layout and exposes its eleven required child views as final fields,
 * so callers read them without searching the view tree again. Callers get an instance from
 * inflate, which builds the tree and delegates to bind, or from bind directly on a tree they
 * already hold; bind is the only caller of the private constructor. bind looks up each child by id
 * and stops at the first one that is absent, so a binding that is returned never holds a null
 * field.
 */
package co.belvirex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.R;
import co.belvirex.utilities.customviews.FavoriteButton;

/**
 * Every field is final and set once, so a binding stays tied to the view tree it was built from; a
 * different tree needs a new binding from bind.
 */
public final class ItemProductsGridBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView promoBannerImageOverlay;

  @NonNull
  public final TextView promoBannerTitleText;

  @NonNull
  public final TextView quickAddLabel;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final ImageView vendorLogo;

  private ItemProductsGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout descriptionLayout, @NonNull FavoriteButton favoriteButton,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull TextView promoBannerImageOverlay,
      @NonNull TextView promoBannerTitleText, @NonNull TextView quickAddLabel,
      @NonNull TextView soldOut, @NonNull ImageView vendorLogo) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.favoriteButton = favoriteButton;
    this.image = image;
    this.imageCard = imageCard;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.promoBannerImageOverlay = promoBannerImageOverlay;
    this.promoBannerTitleText = promoBannerTitleText;
    this.quickAddLabel = quickAddLabel;
    this.soldOut = soldOut;
    this.vendorLogo = vendorLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's XML layout params have no parent to be
   * resolved against; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root's layout
    // params are built against it, and attaching by hand below keeps root as the layout's own
    // root; inflating with attach true would return the parent instead, and bind would then look
    // up ids from the wrong view.
    View root = inflater.inflate(R.layout.item_products_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so when a break leaves this block it holds exactly the first
    // id that was not found. Lookups run in field order: if image exists but imageCard does not,
    // the break happens with id set to the imageCard id, and the lookups from itemName onward
    // never run.
    missingId: {
      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      FavoriteButton favoriteButton = rootView.findViewById(id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.promoBannerImageOverlay;
      TextView promoBannerImageOverlay = rootView.findViewById(id);
      if (promoBannerImageOverlay == null) {
        break missingId;
      }

      id = R.id.promoBannerTitleText;
      TextView promoBannerTitleText = rootView.findViewById(id);
      if (promoBannerTitleText == null) {
        break missingId;
      }

      id = R.id.quickAddLabel;
      TextView quickAddLabel = rootView.findViewById(id);
      if (quickAddLabel == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = rootView.findViewById(id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = rootView.findViewById(id);
      if (vendorLogo == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemProductsGridBinding((ConstraintLayout) rootView, descriptionLayout,
          favoriteButton, image, imageCard, itemName, itemPrice, promoBannerImageOverlay,
          promoBannerTitleText, quickAddLabel, soldOut, vendorLogo);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing soldOut produces a message ending in id/soldOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
