/*
 * Binds the item_collection layout, exposing its ConstraintLayout root together with two
 * CardViews, two ImageViews and a TextView. Both inflate overloads load the layout and pass its
 * root to bind. bind resolves the five children by id in declaration order and constructs the
 * binding only when every one is present. The first missing child ends the search with a
 * NullPointerException that names it, so a constructed binding never holds a null view.
 */
package co.belvirex.app.collectionlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.collectionlist.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView collectionImageCard;

  @NonNull
  public final ImageView collectionImageView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView productImageCard;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView collectionImageCard, @NonNull ImageView collectionImageView,
      @NonNull TextView itemTitle, @NonNull ImageView productImage,
      @NonNull CardView productImageCard) {
    this.rootView = rootView;
    this.collectionImageCard = collectionImageCard;
    this.collectionImageView = collectionImageView;
    this.itemTitle = itemTitle;
    this.productImage = productImage;
    this.productImageCard = productImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call, so the parent serves only for layout
    // params. Attaching happens in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if collectionImageCard and collectionImageView resolve but itemTitle does not, id
    // equals R.id.itemTitle when the block is left. The exception then reports itemTitle, and
    // productImage and productImageCard are skipped.
    missingId: {
      id = R.id.collectionImageCard;
      CardView collectionImageCard = rootView.findViewById(id);
      if (collectionImageCard == null) {
        break missingId;
      }

      id = R.id.collectionImageView;
      ImageView collectionImageView = rootView.findViewById(id);
      if (collectionImageView == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productImageCard;
      CardView productImageCard = rootView.findViewById(id);
      if (productImageCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemCollectionBinding((ConstraintLayout) rootView, collectionImageCard,
          collectionImageView, itemTitle, productImage, productImageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
