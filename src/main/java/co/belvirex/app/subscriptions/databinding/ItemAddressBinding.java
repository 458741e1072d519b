/*
 * Wraps one inflated address row. Its FrameLayout root holds four required children: a label, an
 * edit button, a selection icon and a card. Inflate builds the row and passes it to bind, which
 * checks the children in order and throws a NullPointerException naming the first missing id.
 */
package co.belvirex.app.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.subscriptions.R;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Bind casts the row's root to FrameLayout, so a different root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ThemedBoundedButton editAddressButton;

  @NonNull
  public final ImageView selectionStatusIcon;

  @NonNull
  public final CardView shippingAddressLayout;

  private ItemAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView addressLabel,
      @NonNull ThemedBoundedButton editAddressButton, @NonNull ImageView selectionStatusIcon,
      @NonNull CardView shippingAddressLayout) {
    // Stores views that bind has already found; the constructor is private, so instances come only
    // from bind.
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.editAddressButton = editAddressButton;
    this.selectionStatusIcon = selectionStatusIcon;
    this.shippingAddressLayout = shippingAddressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the row even when attachToParent is false. If
    // attachToParent is true, the explicit addView attaches the row, and a null parent makes that
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report which id failed.
    int id;
    // Falling out of this block early means one of the four lookups returned null.
    missingId: {
      id = R.id.addressLabel;
      TextView addressLabel = (TextView) rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.editAddressButton;
      ThemedBoundedButton editAddressButton = (ThemedBoundedButton) rootView.findViewById(id);
      if (editAddressButton == null) {
        break missingId;
      }

      id = R.id.selectionStatusIcon;
      ImageView selectionStatusIcon = (ImageView) rootView.findViewById(id);
      if (selectionStatusIcon == null) {
        break missingId;
      }

      id = R.id.shippingAddressLayout;
      CardView shippingAddressLayout = (CardView) rootView.findViewById(id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      // Reached only when all four children exist.
      return new ItemAddressBinding((FrameLayout) rootView, addressLabel, editAddressButton,
          selectionStatusIcon, shippingAddressLayout);
    }
    // Resolves the failing id to its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
