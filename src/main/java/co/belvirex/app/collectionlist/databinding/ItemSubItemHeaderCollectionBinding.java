/*
 * Binds the item_sub_item_header_collection layout, giving typed access to its ConstraintLayout
 * root, a CardView and an ImageView. The inflate overloads load the layout and delegate to bind.
 * bind resolves both children by id and builds the binding only if each is present; otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
 */
package co.belvirex.app.collectionlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.collectionlist.R;

public final class ItemSubItemHeaderCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView collectionImageCard;

  @NonNull
  public final ImageView collectionImageView;

  private ItemSubItemHeaderCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView collectionImageCard, @NonNull ImageView collectionImageView) {
    this.rootView = rootView;
    this.collectionImageCard = collectionImageCard;
    this.collectionImageView = collectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubItemHeaderCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubItemHeaderCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent gives the root layout params from that parent.
    // The addView below attaches only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_item_header_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubItemHeaderCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: with collectionImageCard present and collectionImageView absent, id ends as
    // R.id.collectionImageView, which is what the message reports.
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

      return new ItemSubItemHeaderCollectionBinding((ConstraintLayout) rootView,
          collectionImageCard, collectionImageView);
    }
    // getResources().getResourceName maps the stored integer id back to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
