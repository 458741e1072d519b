/*
 * Binds the subscription block: a FrameLayout root wrapping a single SubscriptionView from the
 * commonui package. inflate inflates the layout and delegates to bind. bind's one lookup either
 * yields the binding or throws with that id's resource name.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;
import co.belvirex.commonui.customsviews.SubscriptionView;

public final class ItemBlockSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubscriptionView subscriptionView;

  private ItemBlockSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull SubscriptionView subscriptionView) {
    this.rootView = rootView;
    this.subscriptionView = subscriptionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_block_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscriptionView;
      // The null check covers a missing view, not a different view type. If the layout declares
      // another class for this id, the cast throws ClassCastException.
      SubscriptionView subscriptionView = (SubscriptionView) rootView.findViewById(id);
      if (subscriptionView == null) {
        break missingId;
      }

      return new ItemBlockSubscriptionBinding((FrameLayout) rootView, subscriptionView);
    }
    // With only one lookup, id here is always R.id.subscriptionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
