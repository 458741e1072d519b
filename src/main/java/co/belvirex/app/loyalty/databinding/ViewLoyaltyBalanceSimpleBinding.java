/*
 * Binds view_loyalty_balance_simple, whose balanceView child is itself bound with
 * ViewLoyaltyBalanceBinding, so the balance text and image are reached through that nested
 * binding, next to a tier TextView. inflate builds the tree and bind walks the ids in a fixed
 * order, stopping at the first missing one.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;

public final class ViewLoyaltyBalanceSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoyaltyBalanceBinding balanceView;

  @NonNull
  public final TextView tierTextView;

  private ViewLoyaltyBalanceSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoyaltyBalanceBinding balanceView, @NonNull TextView tierTextView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.tierTextView = tierTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyBalanceSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyBalanceSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only shapes layout params, and
    // adding it is done on the next line.
    View root = inflater.inflate(R.layout.view_loyalty_balance_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyBalanceSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceView;
      View balanceView = rootView.findViewById(id);
      if (balanceView == null) {
        break missingId;
      }
      // The nested bind runs before tierTextView is checked, so a child missing inside balanceView
      // raises that binding's own exception naming the inner id, and balanceView's root must be a
      // ConstraintLayout.
      ViewLoyaltyBalanceBinding binding_balanceView = ViewLoyaltyBalanceBinding.bind(balanceView);

      id = R.id.tierTextView;
      TextView tierTextView = rootView.findViewById(id);
      if (tierTextView == null) {
        break missingId;
      }

      return new ViewLoyaltyBalanceSimpleBinding((ConstraintLayout) rootView, binding_balanceView,
          tierTextView);
    }
    // id still holds the failed lookup, so a missing tierTextView yields "Missing required view
    // with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
