/*
 * Wraps the item_abandoned layout, whose root is a CardView that the binding exposes both through
 * getRoot and through the imageCard field. bind casts the root first, then looks up the one
 * required child, productImage, before constructing the binding.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

public final class ItemAbandonedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView productImage;

  private ItemAbandonedBinding(@NonNull CardView rootView, @NonNull CardView imageCard,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbandonedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbandonedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abandoned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbandonedBinding bind(@NonNull View rootView) {
    // The root view itself is the image card.
    CardView imageCard = (CardView) rootView;

    // The cast above runs before any lookup, so a non-CardView root throws ClassCastException
    // before productImage is even checked.
    int id;
    missingId: {
      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      return new ItemAbandonedBinding((CardView) rootView, imageCard, productImage);
    }
    // productImage is the only lookup, so on this path id always names R.id.productImage in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
