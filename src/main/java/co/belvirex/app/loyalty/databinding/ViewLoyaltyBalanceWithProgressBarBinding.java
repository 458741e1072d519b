/*
 * Binds view_loyalty_balance_with_progress_bar, exposing a nested ViewLoyaltyBalanceBinding plus
 * tier name and level texts, a progress bar, its current and maximum labels and the
 * ConstraintLayout that holds the progress views. inflate creates the tree detached, optionally
 * adds it to the parent and delegates to bind. bind looks up seven ids in a fixed order and either
 * returns a binding with every field set or throws for the first absent one, so no field of a
 * returned binding is null.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;

public final class ViewLoyaltyBalanceWithProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoyaltyBalanceBinding balanceView;

  @NonNull
  public final TextView maxProgressTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView tierLevelTextView;

  @NonNull
  public final TextView tierNameTextView;

  private ViewLoyaltyBalanceWithProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoyaltyBalanceBinding balanceView, @NonNull TextView maxProgressTextView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView progressTextView, @NonNull TextView tierLevelTextView,
      @NonNull TextView tierNameTextView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.maxProgressTextView = maxProgressTextView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTextView = progressTextView;
    this.tierLevelTextView = tierLevelTextView;
    this.tierNameTextView = tierNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyBalanceWithProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyBalanceWithProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout params; asking to attach without a parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_loyalty_balance_with_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyBalanceWithProgressBarBinding bind(@NonNull View rootView) {
    // The labeled block sends every failed check to one error path; id is rewritten before each
    // lookup, so if progressBar is absent, id is R.id.progressBar and the message names it.
    int id;
    missingId: {
      id = R.id.balanceView;
      View balanceView = rootView.findViewById(id);
      if (balanceView == null) {
        break missingId;
      }
      // The nested bind happens before the six remaining lookups, so a child missing inside
      // balanceView is reported, through that binding's own exception, ahead of any missing outer
      // child.
      ViewLoyaltyBalanceBinding binding_balanceView = ViewLoyaltyBalanceBinding.bind(balanceView);

      id = R.id.maxProgressTextView;
      TextView maxProgressTextView = rootView.findViewById(id);
      if (maxProgressTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Declared as ConstraintLayout, so a view of another type under this id fails with
      // ClassCastException on assignment instead of reaching the null check.
      id = R.id.progressLayout;
      ConstraintLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = rootView.findViewById(id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.tierLevelTextView;
      TextView tierLevelTextView = rootView.findViewById(id);
      if (tierLevelTextView == null) {
        break missingId;
      }

      id = R.id.tierNameTextView;
      TextView tierNameTextView = rootView.findViewById(id);
      if (tierNameTextView == null) {
        break missingId;
      }

      return new ViewLoyaltyBalanceWithProgressBarBinding((ConstraintLayout) rootView,
          binding_balanceView, maxProgressTextView, progressBar, progressLayout, progressTextView,
          tierLevelTextView, tierNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
