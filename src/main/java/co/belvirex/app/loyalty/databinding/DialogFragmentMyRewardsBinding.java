/*
 * Binds the my-rewards dialog layout, whose FrameLayout root contains a scroll view, two recycler
 * views, several text views, an apply button, a card image, a progress bar and a linear layout.
 * inflate creates the tree and passes it to bind. bind resolves twelve children by id and takes
 * editName from the root itself, so editName and getRoot() are the same FrameLayout. A returned
 * binding has every field non-null; otherwise bind throws, naming the first id it could not find.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;
import co.belvirex.app.utils.customviews.CardImageView;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

public final class DialogFragmentMyRewardsBinding implements ViewBinding {
  /**
   * Same object as editName, since both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appliedDiscountBannerLayout;

  @NonNull
  public final TextView appliedRewardTextView;

  @NonNull
  public final ThemedBoundedButton applyRewardButton;

  @NonNull
  public final CardImageView cardImageView;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * Not a child lookup: this is the root FrameLayout itself, so visibility, padding or listeners
   * set through it apply to the whole dialog tree.
   */
  @NonNull
  public final FrameLayout editName;

  @NonNull
  public final TextView emptyStateView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView purchasableRewardsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout unclaimedRewardsLayout;

  @NonNull
  public final RecyclerView unclaimedRewardsRecyclerView;

  @NonNull
  public final TextView yourBalanceTextView;

  /**
   * Only bind calls this; rootView and editName arrive as the same reference.
   */
  private DialogFragmentMyRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appliedDiscountBannerLayout, @NonNull TextView appliedRewardTextView,
      @NonNull ThemedBoundedButton applyRewardButton, @NonNull CardImageView cardImageView,
      @NonNull ScrollView contentLayout, @NonNull FrameLayout editName,
      @NonNull TextView emptyStateView, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView purchasableRewardsRecyclerView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout unclaimedRewardsLayout,
      @NonNull RecyclerView unclaimedRewardsRecyclerView, @NonNull TextView yourBalanceTextView) {
    this.rootView = rootView;
    this.appliedDiscountBannerLayout = appliedDiscountBannerLayout;
    this.appliedRewardTextView = appliedRewardTextView;
    this.applyRewardButton = applyRewardButton;
    this.cardImageView = cardImageView;
    this.contentLayout = contentLayout;
    this.editName = editName;
    this.emptyStateView = emptyStateView;
    this.progressIndicator = progressIndicator;
    this.purchasableRewardsRecyclerView = purchasableRewardsRecyclerView;
    this.toolbar = toolbar;
    this.unclaimedRewardsLayout = unclaimedRewardsLayout;
    this.unclaimedRewardsRecyclerView = unclaimedRewardsRecyclerView;
    this.yourBalanceTextView = yourBalanceTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation, so root is the layout's own FrameLayout. That matters because
    // bind casts it and uses it as editName; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMyRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, and id is updated before each one. If both contentLayout and
    // toolbar are absent, the break leaves the contentLayout id, and nothing after it is searched.
    missingId: {
      id = R.id.appliedDiscountBannerLayout;
      FrameLayout appliedDiscountBannerLayout = rootView.findViewById(id);
      if (appliedDiscountBannerLayout == null) {
        break missingId;
      }

      id = R.id.appliedRewardTextView;
      TextView appliedRewardTextView = rootView.findViewById(id);
      if (appliedRewardTextView == null) {
        break missingId;
      }

      id = R.id.applyRewardButton;
      ThemedBoundedButton applyRewardButton = rootView.findViewById(id);
      if (applyRewardButton == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      CardImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, so it can never be the missing view. If the
      // root is not a FrameLayout, this throws ClassCastException before emptyStateView and the
      // later ids are checked.
      FrameLayout editName = (FrameLayout) rootView;

      // Lookups resume after the root assignment, still in field order through
      // yourBalanceTextView.
      id = R.id.emptyStateView;
      TextView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.purchasableRewardsRecyclerView;
      RecyclerView purchasableRewardsRecyclerView = rootView.findViewById(id);
      if (purchasableRewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unclaimedRewardsLayout;
      LinearLayout unclaimedRewardsLayout = rootView.findViewById(id);
      if (unclaimedRewardsLayout == null) {
        break missingId;
      }

      id = R.id.unclaimedRewardsRecyclerView;
      RecyclerView unclaimedRewardsRecyclerView = rootView.findViewById(id);
      if (unclaimedRewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.yourBalanceTextView;
      TextView yourBalanceTextView = rootView.findViewById(id);
      if (yourBalanceTextView == null) {
        break missingId;
      }

      // The root cast repeats the one made for editName, so the constructor receives the same
      // reference twice.
      return new DialogFragmentMyRewardsBinding((FrameLayout) rootView,
          appliedDiscountBannerLayout, appliedRewardTextView, applyRewardButton, cardImageView,
          contentLayout, editName, emptyStateView, progressIndicator, purchasableRewardsRecyclerView,
          toolbar, unclaimedRewardsLayout, unclaimedRewardsRecyclerView, yourBalanceTextView);
    }
    // Builds the message from the full resource name of the id held at the break, for example one
    // ending in id/progressIndicator when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
