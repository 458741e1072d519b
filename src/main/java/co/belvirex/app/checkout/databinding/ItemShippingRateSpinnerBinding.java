/*
 * Wraps the item_shipping_rate_spinner layout, whose root is a ConstraintLayout holding a title
 * text view and a value text view. inflate builds the tree and calls bind. bind looks up both ids
 * and builds the binding, or throws with the name of the first id it could not find.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemShippingRateSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shippingTitle;

  @NonNull
  public final TextView shippingValue;

  private ItemShippingRateSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shippingTitle, @NonNull TextView shippingValue) {
    this.rootView = rootView;
    this.shippingTitle = shippingTitle;
    this.shippingValue = shippingValue;
  }

  /**
   * Returns ConstraintLayout rather than FrameLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingRateSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingRateSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so bind always gets this layout's root. Attaching
    // happens next only if requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipping_rate_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingRateSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A tree with shippingTitle but no shippingValue breaks at the second check, leaving id set
      // to shippingValue for the message.
      id = R.id.shippingTitle;
      TextView shippingTitle = rootView.findViewById(id);
      if (shippingTitle == null) {
        break missingId;
      }

      id = R.id.shippingValue;
      TextView shippingValue = rootView.findViewById(id);
      if (shippingValue == null) {
        break missingId;
      }

      return new ItemShippingRateSpinnerBinding((ConstraintLayout) rootView, shippingTitle,
          shippingValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
