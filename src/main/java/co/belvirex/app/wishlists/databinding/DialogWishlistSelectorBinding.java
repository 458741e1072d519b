/*
 * Holds typed references to the views of the dialog_wishlist_selector layout: its card root, a
 * product option list, a progress overlay, a save button and a wishlist spinner. inflate builds
 * the layout and passes its root to bind, and bind can also be called directly on an existing
 * tree. Both reach the private constructor, so a binding exists only when all four child views
 * were found. Lookups run in a fixed order, and the first failure stops binding with an exception
 * naming that view.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.utils.customviews.ThemedBoundedButton;
import co.belvirex.app.wishlists.R;

public final class DialogWishlistSelectorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; the root card is this view, so bind takes it by cast instead of
   * searching for it.
   */
  @NonNull
  public final CardView addToWishlistDialog;

  @NonNull
  public final RecyclerView productOptions;

  @NonNull
  public final ConstraintLayout progressIndicator;

  @NonNull
  public final ThemedBoundedButton wishlistSave;

  @NonNull
  public final Spinner wishlistSpinner;

  private DialogWishlistSelectorBinding(@NonNull CardView rootView,
      @NonNull CardView addToWishlistDialog, @NonNull RecyclerView productOptions,
      @NonNull ConstraintLayout progressIndicator, @NonNull ThemedBoundedButton wishlistSave,
      @NonNull Spinner wishlistSpinner) {
    this.rootView = rootView;
    this.addToWishlistDialog = addToWishlistDialog;
    this.productOptions = productOptions;
    this.progressIndicator = progressIndicator;
    this.wishlistSave = wishlistSave;
    this.wishlistSpinner = wishlistSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishlistSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card detached and without the layout parameters its XML would get
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishlistSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wishlist_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishlistSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the four child lookups can take the missing-view exit; the root reference cannot be
    // null, though the cast throws ClassCastException if the root is not a CardView.
    missingId: {
      CardView addToWishlistDialog = (CardView) rootView;

      id = R.id.productOptions;
      RecyclerView productOptions = rootView.findViewById(id);
      if (productOptions == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ConstraintLayout progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.wishlistSave;
      ThemedBoundedButton wishlistSave = rootView.findViewById(id);
      if (wishlistSave == null) {
        break missingId;
      }

      id = R.id.wishlistSpinner;
      Spinner wishlistSpinner = rootView.findViewById(id);
      if (wishlistSpinner == null) {
        break missingId;
      }

      return new DialogWishlistSelectorBinding((CardView) rootView, addToWishlistDialog,
          productOptions, progressIndicator, wishlistSave, wishlistSpinner);
    }
    // Reached only through a break, with id still set to the failed lookup; a tree lacking just
    // the spinner reports the wishlistSpinner resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
