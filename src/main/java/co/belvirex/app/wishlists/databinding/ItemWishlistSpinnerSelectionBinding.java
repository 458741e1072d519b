/*
 * Binds the item_wishlist_spinner_selection layout to typed references for its root
 * ConstraintLayout and five descendant views. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id and constructs the binding only once all five
 * are found; it also accepts a tree inflated elsewhere. Every reference is set once in the private
 * constructor, and the binding holds no other state.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.wishlists.R;

public final class ItemWishlistSpinnerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wishlistCreateNew;

  @NonNull
  public final ImageView wishlistIcon;

  @NonNull
  public final ConstraintLayout wishlistItem;

  @NonNull
  public final TextView wishlistSubtitleLabel;

  @NonNull
  public final TextView wishlistTitleLabel;

  private ItemWishlistSpinnerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wishlistCreateNew, @NonNull ImageView wishlistIcon,
      @NonNull ConstraintLayout wishlistItem, @NonNull TextView wishlistSubtitleLabel,
      @NonNull TextView wishlistTitleLabel) {
    this.rootView = rootView;
    this.wishlistCreateNew = wishlistCreateNew;
    this.wishlistIcon = wishlistIcon;
    this.wishlistItem = wishlistItem;
    this.wishlistSubtitleLabel = wishlistSubtitleLabel;
    this.wishlistTitleLabel = wishlistTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but it still uses parent to build LayoutParams for the
    // root. Attaching is a separate step, so the returned root is always the layout's own root
    // view. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wishlist_spinner_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistSpinnerSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.wishlistCreateNew;
      TextView wishlistCreateNew = rootView.findViewById(id);
      if (wishlistCreateNew == null) {
        break missingId;
      }

      id = R.id.wishlistIcon;
      ImageView wishlistIcon = rootView.findViewById(id);
      if (wishlistIcon == null) {
        break missingId;
      }

      id = R.id.wishlistItem;
      ConstraintLayout wishlistItem = rootView.findViewById(id);
      if (wishlistItem == null) {
        break missingId;
      }

      id = R.id.wishlistSubtitleLabel;
      TextView wishlistSubtitleLabel = rootView.findViewById(id);
      if (wishlistSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.wishlistTitleLabel;
      TextView wishlistTitleLabel = rootView.findViewById(id);
      if (wishlistTitleLabel == null) {
        break missingId;
      }

      return new ItemWishlistSpinnerSelectionBinding((ConstraintLayout) rootView, wishlistCreateNew,
          wishlistIcon, wishlistItem, wishlistSubtitleLabel, wishlistTitleLabel);
    }
    // id still holds the value set just before the failed lookup, so only the first missing child
    // in lookup order is reported. For example, if only wishlistIcon is absent, the message ends
    // with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
