/*
 * Binds the gallery block layout, rooted at a LinearLayout, to eight children: a RecyclerView with
 * a ScrollingPagerIndicator, an empty placeholder image, a favorite button and a FrameLayout
 * container, a favoritingNotAllowed view, a promo banner label and a shop-similar LinearLayout.
 * inflate reads R.layout.item_block_gallery and hands the tree to bind. bind resolves every child
 * by id and either returns a fully populated instance or throws, naming the first missing one.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.utilities.customviews.FavoriteButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemBlockGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator circleIndicator;

  @NonNull
  public final ImageView emptyPlaceholder;

  @NonNull
  public final FavoriteButton favoriteButton;

  @NonNull
  public final FrameLayout favoriteContainer;

  /**
   * Typed as plain View, so the layout may use any view class for this id; callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View favoritingNotAllowed;

  @NonNull
  public final TextView promoBannerLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shopSimilarLayout;

  private ItemBlockGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator circleIndicator, @NonNull ImageView emptyPlaceholder,
      @NonNull FavoriteButton favoriteButton, @NonNull FrameLayout favoriteContainer,
      @NonNull View favoritingNotAllowed, @NonNull TextView promoBannerLabel,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shopSimilarLayout) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.emptyPlaceholder = emptyPlaceholder;
    this.favoriteButton = favoriteButton;
    this.favoriteContainer = favoriteContainer;
    this.favoritingNotAllowed = favoritingNotAllowed;
    this.promoBannerLabel = promoBannerLabel;
    this.recyclerView = recyclerView;
    this.shopSimilarLayout = shopSimilarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag is honoured afterwards through addView, which needs a
    // non-null parent, while parent alone only lends layout params.
    View root = inflater.inflate(R.layout.item_block_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    // Lookups follow alphabetical order of field name; the first null leaves the block with id set
    // to that view, so circleIndicator is reported ahead of any later missing view.
    missingId: {
      id = R.id.circleIndicator;
      ScrollingPagerIndicator circleIndicator = (ScrollingPagerIndicator) rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholder;
      ImageView emptyPlaceholder = (ImageView) rootView.findViewById(id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      FavoriteButton favoriteButton = (FavoriteButton) rootView.findViewById(id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      FrameLayout favoriteContainer = (FrameLayout) rootView.findViewById(id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoritingNotAllowed;
      // The one lookup with no cast, matching the View field type; only its presence is checked.
      View favoritingNotAllowed = rootView.findViewById(id);
      if (favoritingNotAllowed == null) {
        break missingId;
      }

      id = R.id.promoBannerLabel;
      TextView promoBannerLabel = (TextView) rootView.findViewById(id);
      if (promoBannerLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopSimilarLayout;
      LinearLayout shopSimilarLayout = (LinearLayout) rootView.findViewById(id);
      if (shopSimilarLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout, otherwise
      // the cast throws ClassCastException even though every child was found.
      return new ItemBlockGalleryBinding((LinearLayout) rootView, circleIndicator, emptyPlaceholder,
          favoriteButton, favoriteContainer, favoritingNotAllowed, promoBannerLabel, recyclerView,
          shopSimilarLayout);
    }
    // Converts the failed id to its resource name, e.g. one ending in id/shopSimilarLayout, so the
    // exception points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
