/*
 * Binds the my-rewards activity layout: a ConstraintLayout root holding a card, a text view, a
 * toolbar, a swipe-refresh container and two custom views, all six required. inflate creates the
 * tree and hands it to bind, which resolves each child by id. The result either has every field
 * non-null or bind throws, naming the first absent id.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;
import co.belvirex.app.loyalty.utils.customviews.ShareWithFriendsView;
import co.belvirex.app.loyalty.utils.customviews.WaysToEarnExtraView;

public final class ActivityMyRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView balanceSectionContainer;

  @NonNull
  public final TextView settingUpTextView;

  @NonNull
  public final ShareWithFriendsView shareWithFriendsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WaysToEarnExtraView waysToEarnExtraView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityMyRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView balanceSectionContainer, @NonNull TextView settingUpTextView,
      @NonNull ShareWithFriendsView shareWithFriendsView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull WaysToEarnExtraView waysToEarnExtraView) {
    this.rootView = rootView;
    this.balanceSectionContainer = balanceSectionContainer;
    this.settingUpTextView = settingUpTextView;
    this.shareWithFriendsView = shareWithFriendsView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.waysToEarnExtraView = waysToEarnExtraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's XML layout params are not resolved, and
    // nothing adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own ConstraintLayout and not the
    // parent. Attachment happens below, and only when asked; a true flag with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.activity_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six ids are checked in field order, which here is alphabetical, so the error names the
    // alphabetically first absent view. For example, if both toolbar and swipeRefresh are missing,
    // the message names swipeRefresh and the toolbar lookup never runs.
    missingId: {
      id = R.id.balanceSectionContainer;
      CardView balanceSectionContainer = rootView.findViewById(id);
      if (balanceSectionContainer == null) {
        break missingId;
      }

      id = R.id.settingUpTextView;
      TextView settingUpTextView = rootView.findViewById(id);
      if (settingUpTextView == null) {
        break missingId;
      }

      id = R.id.shareWithFriendsView;
      ShareWithFriendsView shareWithFriendsView = rootView.findViewById(id);
      if (shareWithFriendsView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById searches the root and its descendants depth-first, so if two views share this
      // id, the first one reached is the one bound.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waysToEarnExtraView;
      WaysToEarnExtraView waysToEarnExtraView = rootView.findViewById(id);
      if (waysToEarnExtraView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityMyRewardsBinding((ConstraintLayout) rootView, balanceSectionContainer,
          settingUpTextView, shareWithFriendsView, swipeRefresh, toolbar, waysToEarnExtraView);
    }
    // Gives "Missing required view with ID: " plus the full package:type/entry name of the id that
    // stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
