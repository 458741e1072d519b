/*
 * Binds the add-to-cart section layout, which holds addToCartButton, soldOut,
 * notifyWhenAvailableButton with its notifyTextView, googlePayButton, and shopPayButton with
 * shopPayLogo and shopPayText. Either inflate builds the tree and hands it to bind, which resolves
 * all eight children in field order. The private constructor stores them with the ConstraintLayout
 * root in final fields. Callers then reach each view through its public field and the whole
 * section through getRoot.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

public final class ViewAddToCartSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addToCartButton and soldOut have the app's ThemedBoundedButton type, and the generic
   * findViewById casts to it on assignment, so a plain Button under either ID would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final ThemedBoundedButton addToCartButton;

  /**
   * googlePayButton, notifyWhenAvailableButton and shopPayButton are typed as ConstraintLayout
   * rather than as buttons. Apart from shopPayLogo and shopPayText, the children inside these
   * containers are not exposed by this binding.
   */
  @NonNull
  public final ConstraintLayout googlePayButton;

  @NonNull
  public final TextView notifyTextView;

  @NonNull
  public final ConstraintLayout notifyWhenAvailableButton;

  @NonNull
  public final ConstraintLayout shopPayButton;

  @NonNull
  public final ImageView shopPayLogo;

  @NonNull
  public final TextView shopPayText;

  @NonNull
  public final ThemedBoundedButton soldOut;

  private ViewAddToCartSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedBoundedButton addToCartButton, @NonNull ConstraintLayout googlePayButton,
      @NonNull TextView notifyTextView, @NonNull ConstraintLayout notifyWhenAvailableButton,
      @NonNull ConstraintLayout shopPayButton, @NonNull ImageView shopPayLogo,
      @NonNull TextView shopPayText, @NonNull ThemedBoundedButton soldOut) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.googlePayButton = googlePayButton;
    this.notifyTextView = notifyTextView;
    this.notifyWhenAvailableButton = notifyWhenAvailableButton;
    this.shopPayButton = shopPayButton;
    this.shopPayLogo = shopPayLogo;
    this.shopPayText = shopPayText;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddToCartSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddToCartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the section root and not the parent.
    View root = inflater.inflate(R.layout.view_add_to_cart_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddToCartSectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several IDs are missing, only the earliest one is named;
    // addToCartButton is reported ahead of soldOut.
    missingId: {
      id = R.id.addToCartButton;
      ThemedBoundedButton addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      ConstraintLayout googlePayButton = rootView.findViewById(id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.notifyTextView;
      TextView notifyTextView = rootView.findViewById(id);
      if (notifyTextView == null) {
        break missingId;
      }

      id = R.id.notifyWhenAvailableButton;
      ConstraintLayout notifyWhenAvailableButton = rootView.findViewById(id);
      if (notifyWhenAvailableButton == null) {
        break missingId;
      }

      id = R.id.shopPayButton;
      ConstraintLayout shopPayButton = rootView.findViewById(id);
      if (shopPayButton == null) {
        break missingId;
      }

      id = R.id.shopPayLogo;
      ImageView shopPayLogo = rootView.findViewById(id);
      if (shopPayLogo == null) {
        break missingId;
      }

      id = R.id.shopPayText;
      TextView shopPayText = rootView.findViewById(id);
      if (shopPayText == null) {
        break missingId;
      }

      id = R.id.soldOut;
      ThemedBoundedButton soldOut = rootView.findViewById(id);
      if (soldOut == null) {
        break missingId;
      }

      // Casting rootView assumes the section root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewAddToCartSectionBinding((ConstraintLayout) rootView, addToCartButton,
          googlePayButton, notifyTextView, notifyWhenAvailableButton, shopPayButton, shopPayLogo,
          shopPayText, soldOut);
    }
    // If shopPayText were absent, six lookups would pass, and the seventh would break with id set
    // to that ID, giving a message ending in ":id/shopPayText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
