/*
 * Binds the video banner layout: its ConstraintLayout root also serves as the banner container and
 * holds an ImageView thumbnail. inflate creates the layout and calls bind. Only the thumbnail
 * lookup has to succeed, because the other field is filled from the root.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockVideoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageThumbnailView;

  /**
   * Refers to the same object as rootView, so changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout videoBannerLayout;

  private ItemBlockVideoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageThumbnailView, @NonNull ConstraintLayout videoBannerLayout) {
    this.rootView = rootView;
    this.imageThumbnailView = imageThumbnailView;
    this.videoBannerLayout = videoBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockVideoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageThumbnailView;
      // This is the only lookup in bind that can fail; when the thumbnail is absent, the exception
      // names imageThumbnailView.
      ImageView imageThumbnailView = (ImageView) rootView.findViewById(id);
      if (imageThumbnailView == null) {
        break missingId;
      }

      // The banner layout is the root view itself.
      ConstraintLayout videoBannerLayout = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already thrown ClassCastException at the
      // videoBannerLayout cast above, before construction.
      return new ItemBlockVideoBannerBinding((ConstraintLayout) rootView, imageThumbnailView,
          videoBannerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
