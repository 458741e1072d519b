/*
 * Binds the product-video layout: a FrameLayout root that holds a FrameLayout background and a
 * TextView. inflate builds the view tree and passes it to bind, which fetches both children by id
 * and either builds the instance or throws, naming the absent id.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockProductVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout productVideoBackground;

  @NonNull
  public final TextView productVideoTextView;

  private ItemBlockProductVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout productVideoBackground, @NonNull TextView productVideoTextView) {
    this.rootView = rootView;
    this.productVideoBackground = productVideoBackground;
    this.productVideoTextView = productVideoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; the root is then inflated without
    // container layout params.
    View root = inflater.inflate(R.layout.item_block_product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockProductVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productVideoBackground;
      FrameLayout productVideoBackground = (FrameLayout) rootView.findViewById(id);
      if (productVideoBackground == null) {
        break missingId;
      }

      id = R.id.productVideoTextView;
      // This lookup runs only when the background was found; a missing background skips it
      // entirely.
      TextView productVideoTextView = (TextView) rootView.findViewById(id);
      if (productVideoTextView == null) {
        break missingId;
      }

      return new ItemBlockProductVideoBinding((FrameLayout) rootView, productVideoBackground,
          productVideoTextView);
    }
    // getResourceName turns the int id into its package:type/entry resource name, so the message
    // is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
