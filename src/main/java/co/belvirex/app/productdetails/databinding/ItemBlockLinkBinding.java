/*
 * Binds the link block layout, a LinearLayout root, to an ArrowButton and an ImageView. inflate
 * reads R.layout.item_block_link and calls bind, which finds both children by id and throws,
 * naming the first missing one.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.app.utils.customviews.ArrowButton;

public final class ItemBlockLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowButton linkButton;

  @NonNull
  public final ImageView linkImage;

  private ItemBlockLinkBinding(@NonNull LinearLayout rootView, @NonNull ArrowButton linkButton,
      @NonNull ImageView linkImage) {
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.linkImage = linkImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation; the inflater itself never attaches,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_block_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error below.
    int id;
    missingId: {
      // The layout ids use snake_case, link_button and link_image, while the fields use camelCase;
      // link_button is checked first, so it is the one named when both are missing.
      id = R.id.link_button;
      ArrowButton linkButton = (ArrowButton) rootView.findViewById(id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.link_image;
      ImageView linkImage = (ImageView) rootView.findViewById(id);
      if (linkImage == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemBlockLinkBinding((LinearLayout) rootView, linkButton, linkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
