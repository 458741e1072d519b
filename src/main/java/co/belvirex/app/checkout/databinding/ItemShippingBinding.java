/*
 * Wraps the item_shipping layout, exposing eleven child views, among them address and
 * shipping-method text views, edit icons, a placeholder and an add-address button. The inflate
 * overloads produce the view tree and pass it to bind. bind resolves the eleven ids one after
 * another and builds an instance through the private constructor only when all of them resolve.
 * The first unresolved id stops the lookups and is reported by resource name in a
 * NullPointerException, so no binding exists with a null field.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemShippingBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields are final views that bind located under the id of the same name. They stay
   * tied to this tree for the life of the binding.
   */
  @NonNull
  public final AppCompatButton addAddressButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editAddress;

  @NonNull
  public final ImageView editShippingMethod;

  @NonNull
  public final TextView selectedShippingMethod;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final RelativeLayout shippingAddressLayout;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final LinearLayout shippingMethodContent;

  @NonNull
  public final RelativeLayout shippingMethodLayout;

  @NonNull
  public final LinearLayout shippingPlaceholder;

  /**
   * Takes views that bind has already checked for null; it performs no lookups or checks of its
   * own.
   */
  private ItemShippingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addAddressButton, @NonNull View divider,
      @NonNull ImageView editAddress, @NonNull ImageView editShippingMethod,
      @NonNull TextView selectedShippingMethod, @NonNull TextView shippingAddress,
      @NonNull RelativeLayout shippingAddressLayout, @NonNull TextView shippingLabel,
      @NonNull LinearLayout shippingMethodContent,
      @NonNull RelativeLayout shippingMethodLayout,
      @NonNull LinearLayout shippingPlaceholder) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.divider = divider;
    this.editAddress = editAddress;
    this.editShippingMethod = editShippingMethod;
    this.selectedShippingMethod = selectedShippingMethod;
    this.shippingAddress = shippingAddress;
    this.shippingAddressLayout = shippingAddressLayout;
    this.shippingLabel = shippingLabel;
    this.shippingMethodContent = shippingMethodContent;
    this.shippingMethodLayout = shippingMethodLayout;
    this.shippingPlaceholder = shippingPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it. The manual addView below then attaches only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, so the id lookups search this layout and not
    // the rest of parent.
    return bind(root);
  }

  @NonNull
  public static ItemShippingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when more than one is missing. For
      // example, with both divider and shippingPlaceholder absent, the divider id is reported.
      id = R.id.addAddressButton;
      AppCompatButton addAddressButton = rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editAddress;
      ImageView editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editShippingMethod;
      ImageView editShippingMethod = rootView.findViewById(id);
      if (editShippingMethod == null) {
        break missingId;
      }

      id = R.id.selectedShippingMethod;
      TextView selectedShippingMethod = rootView.findViewById(id);
      if (selectedShippingMethod == null) {
        break missingId;
      }

      id = R.id.shippingAddress;
      TextView shippingAddress = rootView.findViewById(id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shippingAddressLayout;
      RelativeLayout shippingAddressLayout = rootView.findViewById(id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      TextView shippingLabel = rootView.findViewById(id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shippingMethodContent;
      LinearLayout shippingMethodContent = rootView.findViewById(id);
      if (shippingMethodContent == null) {
        break missingId;
      }

      id = R.id.shippingMethodLayout;
      RelativeLayout shippingMethodLayout = rootView.findViewById(id);
      if (shippingMethodLayout == null) {
        break missingId;
      }

      id = R.id.shippingPlaceholder;
      LinearLayout shippingPlaceholder = rootView.findViewById(id);
      if (shippingPlaceholder == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null views; the root cast matches
      // getRoot's FrameLayout type.
      return new ItemShippingBinding((FrameLayout) rootView, addAddressButton, divider,
          editAddress, editShippingMethod, selectedShippingMethod, shippingAddress,
          shippingAddressLayout, shippingLabel, shippingMethodContent, shippingMethodLayout,
          shippingPlaceholder);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
