/*
 * Keeps direct references to the imageCard, productCount, productImage and rechargeIcon views of
 * one item_checkout_review layout. inflate creates the layout and hands the root to bind. bind
 * finds all four views under that root or throws, naming the first one missing. Each instance is
 * tied to the single root it was bound to.
 */
package co.belvirex.app.checkout.databinding;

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

import co.belvirex.app.checkout.R;

public final class ItemCheckoutReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView rechargeIcon;

  private ItemCheckoutReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageCard, @NonNull TextView productCount,
      @NonNull ImageView productImage, @NonNull ImageView rechargeIcon) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.productCount = productCount;
    this.productImage = productImage;
    this.rechargeIcon = rechargeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent with attachToParent false sizes the root for that parent while leaving it
   * detached. That suits a caller such as a RecyclerView adapter, which lets the list add the view
   * itself.
   */
  @NonNull
  public static ItemCheckoutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkout_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names; a break leaves id set to the first
    // missing one.
    missingId: {
      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.rechargeIcon;
      ImageView rechargeIcon = rootView.findViewById(id);
      if (rechargeIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemCheckoutReviewBinding((ConstraintLayout) rootView, imageCard, productCount,
          productImage, rechargeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
