/*
 * Wraps the item_payment layout, exposing its icon, layout and title views as fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks the three ids in turn and
 * either builds an instance through the private constructor or throws, naming the first id it
 * could not find.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final TextView paymentTitle;

  private ItemPaymentBinding(@NonNull FrameLayout rootView, @NonNull ImageView paymentIcon,
      @NonNull RelativeLayout paymentLayout, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.paymentIcon = paymentIcon;
    this.paymentLayout = paymentLayout;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call so the returned view is the layout's root, which
    // bind needs. Attaching, when asked for, happens in the next step and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, a tree with paymentIcon but no paymentLayout exits at the second check and
      // reports paymentLayout.
      id = R.id.paymentIcon;
      ImageView paymentIcon = rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      RelativeLayout paymentLayout = rootView.findViewById(id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      // The root cast assumes this layout's top element is a FrameLayout, matching getRoot's
      // return type.
      return new ItemPaymentBinding((FrameLayout) rootView, paymentIcon, paymentLayout,
          paymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
