/*
 * Gives typed access to the text, image and button views inside one favorites_list_item card.
 * inflate creates the card and delegates to bind, and bind can also wrap an existing tree. bind
 * finds each child in a fixed order and passes them to the private constructor, so a binding
 * exists only once every child is found. The card root serves both as the root and as
 * favoriteItemCard. A missing child stops binding with an exception naming it.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.wishlists.R;

public final class FavoritesListItemBinding implements ViewBinding {
  /**
   * The card that roots the layout, returned by getRoot and shared with favoriteItemCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addFavToBagBtn;

  @NonNull
  public final ImageView favVariantImg;

  /**
   * Holds the same object as rootView; bind obtains it by cast and never looks it up.
   */
  @NonNull
  public final CardView favoriteItemCard;

  @NonNull
  public final TextView itemActualPrice;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOriginalPrice;

  @NonNull
  public final TextView itemVariant;

  @NonNull
  public final TextView promoBannerImageOverlay;

  @NonNull
  public final TextView promoBannerTitleText;

  @NonNull
  public final TextView unavailableTag;

  private FavoritesListItemBinding(@NonNull CardView rootView, @NonNull Button addFavToBagBtn,
      @NonNull ImageView favVariantImg, @NonNull CardView favoriteItemCard,
      @NonNull TextView itemActualPrice, @NonNull TextView itemName,
      @NonNull TextView itemOriginalPrice, @NonNull TextView itemVariant,
      @NonNull TextView promoBannerImageOverlay, @NonNull TextView promoBannerTitleText,
      @NonNull TextView unavailableTag) {
    this.rootView = rootView;
    this.addFavToBagBtn = addFavToBagBtn;
    this.favVariantImg = favVariantImg;
    this.favoriteItemCard = favoriteItemCard;
    this.itemActualPrice = itemActualPrice;
    this.itemName = itemName;
    this.itemOriginalPrice = itemOriginalPrice;
    this.itemVariant = itemVariant;
    this.promoBannerImageOverlay = promoBannerImageOverlay;
    this.promoBannerTitleText = promoBannerTitleText;
    this.unavailableTag = unavailableTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is built detached, and the layout parameters declared on its root in
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so a supplied parent only provides layout
    // parameters; attaching is done below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.favorites_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first; a null result breaks out with id still naming that view, so the
    // exception reports the first missing child in this order.
    missingId: {
      id = R.id.addFavToBagBtn;
      Button addFavToBagBtn = rootView.findViewById(id);
      if (addFavToBagBtn == null) {
        break missingId;
      }

      id = R.id.favVariantImg;
      ImageView favVariantImg = rootView.findViewById(id);
      if (favVariantImg == null) {
        break missingId;
      }

      // This step cannot take the missing-view exit, since the card is the root itself, but the
      // cast throws ClassCastException if the root is another view type.
      CardView favoriteItemCard = (CardView) rootView;

      id = R.id.itemActualPrice;
      TextView itemActualPrice = rootView.findViewById(id);
      if (itemActualPrice == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemOriginalPrice;
      TextView itemOriginalPrice = rootView.findViewById(id);
      if (itemOriginalPrice == null) {
        break missingId;
      }

      id = R.id.itemVariant;
      TextView itemVariant = rootView.findViewById(id);
      if (itemVariant == null) {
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

      // The layout id here is unavailable_tag while the field is unavailableTag; renaming the id
      // in the layout requires changing this reference.
      id = R.id.unavailable_tag;
      TextView unavailableTag = rootView.findViewById(id);
      if (unavailableTag == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeed.
      return new FavoritesListItemBinding((CardView) rootView, addFavToBagBtn, favVariantImg,
          favoriteItemCard, itemActualPrice, itemName, itemOriginalPrice, itemVariant,
          promoBannerImageOverlay, promoBannerTitleText, unavailableTag);
    }
    // Example: a card with every view but itemVariant leaves id at R.id.itemVariant, so that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
