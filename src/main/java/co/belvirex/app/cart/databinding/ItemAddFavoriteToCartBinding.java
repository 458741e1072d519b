/*
 * Gives typed access to the views of the add-favorite-to-cart grid cell. inflate builds the layout
 * and passes its root to bind, which looks up each required child by id. bind either returns a
 * binding holding every child or throws naming the first id it could not find. The public fields
 * are what a view holder reads and writes when it shows a favorite.
 */
package co.belvirex.app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.belvirex.app.cart.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of item_add_favorite_to_cart.
 */
public final class ItemAddFavoriteToCartBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkImageView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView promoBannerImageOverlay;

  @NonNull
  public final TextView promoBannerTitleText;

  @NonNull
  public final TextView soldOut;

  private ItemAddFavoriteToCartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkmarkImageView, @NonNull ImageView image, @NonNull MaterialCardView imageCard, @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull ImageView promoBannerImageOverlay, @NonNull TextView promoBannerTitleText, @NonNull TextView soldOut) {
    this.rootView = rootView;
    this.checkmarkImageView = checkmarkImageView;
    this.image = image;
    this.imageCard = imageCard;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.promoBannerImageOverlay = promoBannerImageOverlay;
    this.promoBannerTitleText = promoBannerTitleText;
    this.soldOut = soldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; inside a list,
   * use the three-argument form with the list as parent.
   */
  @NonNull
  public static ItemAddFavoriteToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFavoriteToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterward, so parent
    // supplies layout params either way and attachment happens only when asked.
    View root = inflater.inflate(R.layout.item_add_favorite_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFavoriteToCartBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so that after a break out of the labeled block the error
    // names exactly the missing view; with no soldOut view, every earlier lookup succeeds and the
    // message names R.id.soldOut.
    int id;
    missingId: {
      id = R.id.checkmarkImageView;
      ImageView checkmarkImageView = rootView.findViewById(id);
      if (checkmarkImageView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = rootView.findViewById(id);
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
      ImageView promoBannerImageOverlay = rootView.findViewById(id);
      if (promoBannerImageOverlay == null) {
        break missingId;
      }

      id = R.id.promoBannerTitleText;
      TextView promoBannerTitleText = rootView.findViewById(id);
      if (promoBannerTitleText == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = rootView.findViewById(id);
      if (soldOut == null) {
        break missingId;
      }

      return new ItemAddFavoriteToCartBinding((ConstraintLayout) rootView, checkmarkImageView, image, imageCard, itemName, itemPrice, promoBannerImageOverlay, promoBannerTitleText, soldOut);
    }
    // getResourceName gives the package:type/entry form of the id, so the exception points at the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
