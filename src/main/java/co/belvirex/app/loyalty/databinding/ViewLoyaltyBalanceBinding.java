/*
 * Wraps the inflated view_loyalty_balance layout, a ConstraintLayout root holding a balance
 * TextView and an ImageView, so callers get typed child references. Both inflate overloads build
 * the view tree and pass it to bind, which looks each child up by id and throws as soon as one is
 * absent.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;

public final class ViewLoyaltyBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final ImageView imageView;

  private ViewLoyaltyBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loyalty_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyBalanceBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing child: if the
    // TextView resolves but the image does not, the message names imageView.
    int id;
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewLoyaltyBalanceBinding((ConstraintLayout) rootView, balanceTextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
