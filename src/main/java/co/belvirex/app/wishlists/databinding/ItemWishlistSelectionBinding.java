/*
 * Wraps one item_wishlist_selection card, exposing as typed fields its title and item count texts,
 * an options button, two containing layouts, and three image views in start, middle and end
 * positions. inflate creates the card and hands its root to bind, and bind can also wrap an
 * existing tree. bind resolves the eight child views in a fixed order and passes them with the
 * root to the private constructor, so every public field is non-null. A missing child stops
 * binding with an exception naming it.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.wishlists.R;

public final class ItemWishlistSelectionBinding implements ViewBinding {
  /**
   * The card root, returned by getRoot; unlike some other layouts here it is not also exposed as a
   * public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout listItemImageLayout;

  @NonNull
  public final ConstraintLayout wishItemsLayout;

  @NonNull
  public final ImageButton wishlistOptionsBtn;

  @NonNull
  public final TextView wishlistSelectionItemCount;

  @NonNull
  public final ImageView wishlistSelectionItemImageEnd;

  @NonNull
  public final ImageView wishlistSelectionItemImageMid;

  @NonNull
  public final ImageView wishlistSelectionItemImageStart;

  @NonNull
  public final TextView wishlistSelectionWishlistTitle;

  private ItemWishlistSelectionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout listItemImageLayout, @NonNull ConstraintLayout wishItemsLayout,
      @NonNull ImageButton wishlistOptionsBtn, @NonNull TextView wishlistSelectionItemCount,
      @NonNull ImageView wishlistSelectionItemImageEnd,
      @NonNull ImageView wishlistSelectionItemImageMid,
      @NonNull ImageView wishlistSelectionItemImageStart,
      @NonNull TextView wishlistSelectionWishlistTitle) {
    this.rootView = rootView;
    this.listItemImageLayout = listItemImageLayout;
    this.wishItemsLayout = wishItemsLayout;
    this.wishlistOptionsBtn = wishlistOptionsBtn;
    this.wishlistSelectionItemCount = wishlistSelectionItemCount;
    this.wishlistSelectionItemImageEnd = wishlistSelectionItemImageEnd;
    this.wishlistSelectionItemImageMid = wishlistSelectionItemImageMid;
    this.wishlistSelectionItemImageStart = wishlistSelectionItemImageStart;
    this.wishlistSelectionWishlistTitle = wishlistSelectionWishlistTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is created detached and its XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // the card is attached by addView below, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_wishlist_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup here uses an underscore-style layout id; id is set before each one, so a null
    // result breaks out with id naming the missing view.
    missingId: {
      id = R.id.list_item_image_layout;
      LinearLayout listItemImageLayout = rootView.findViewById(id);
      if (listItemImageLayout == null) {
        break missingId;
      }

      id = R.id.wish_items_layout;
      ConstraintLayout wishItemsLayout = rootView.findViewById(id);
      if (wishItemsLayout == null) {
        break missingId;
      }

      id = R.id.wishlist_options_btn;
      ImageButton wishlistOptionsBtn = rootView.findViewById(id);
      if (wishlistOptionsBtn == null) {
        break missingId;
      }

      id = R.id.wishlist_selection_item_count;
      TextView wishlistSelectionItemCount = rootView.findViewById(id);
      if (wishlistSelectionItemCount == null) {
        break missingId;
      }

      // The three images are looked up end, mid, then start, and each is required, so a card
      // lacking any one of them cannot be bound at all.
      id = R.id.wishlist_selection_item_image_end;
      ImageView wishlistSelectionItemImageEnd = rootView.findViewById(id);
      if (wishlistSelectionItemImageEnd == null) {
        break missingId;
      }

      id = R.id.wishlist_selection_item_image_mid;
      ImageView wishlistSelectionItemImageMid = rootView.findViewById(id);
      if (wishlistSelectionItemImageMid == null) {
        break missingId;
      }

      id = R.id.wishlist_selection_item_image_start;
      ImageView wishlistSelectionItemImageStart = rootView.findViewById(id);
      if (wishlistSelectionItemImageStart == null) {
        break missingId;
      }

      id = R.id.wishlist_selection_wishlist_title;
      TextView wishlistSelectionWishlistTitle = rootView.findViewById(id);
      if (wishlistSelectionWishlistTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemWishlistSelectionBinding((CardView) rootView, listItemImageLayout,
          wishItemsLayout, wishlistOptionsBtn, wishlistSelectionItemCount,
          wishlistSelectionItemImageEnd, wishlistSelectionItemImageMid,
          wishlistSelectionItemImageStart, wishlistSelectionWishlistTitle);
    }
    // Example: a card with every view but wishlist_options_btn stops at that lookup, and id, still
    // R.id.wishlist_options_btn, gives the name that is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
