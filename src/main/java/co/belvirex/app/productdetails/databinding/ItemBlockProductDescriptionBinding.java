/*
 * Holds direct references to the views of the product-description layout: a LinearLayout root that
 * contains an ArrowButton and a TextView. Both inflate overloads inflate that layout and pass the
 * result to bind, which is also the entry point for a view that is already inflated. bind resolves
 * the two children by id in a fixed order and throws on the first one that is absent, so a
 * constructed instance never carries a null view.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.app.utils.customviews.ArrowButton;

public final class ItemBlockProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowButton pdpDescriptionButton;

  @NonNull
  public final TextView pdpDescriptionHtml;

  private ItemBlockProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowButton pdpDescriptionButton, @NonNull TextView pdpDescriptionHtml) {
    this.rootView = rootView;
    this.pdpDescriptionButton = pdpDescriptionButton;
    this.pdpDescriptionHtml = pdpDescriptionHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so it takes no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_block_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockProductDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdp_description_button;
      ArrowButton pdpDescriptionButton = (ArrowButton) rootView.findViewById(id);
      if (pdpDescriptionButton == null) {
        break missingId;
      }

      id = R.id.pdp_description_html;
      TextView pdpDescriptionHtml = (TextView) rootView.findViewById(id);
      if (pdpDescriptionHtml == null) {
        break missingId;
      }

      return new ItemBlockProductDescriptionBinding((LinearLayout) rootView, pdpDescriptionButton,
          pdpDescriptionHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
