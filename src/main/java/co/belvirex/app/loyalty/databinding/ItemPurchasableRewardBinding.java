/*
 * Binds one purchasable reward row: a ConstraintLayout root with two text views and an image view.
 * rootLayout is taken from the root itself rather than looked up. inflate builds the row and
 * delegates to bind. bind checks the three child ids in order and throws on the first one that is
 * missing, so a returned binding has every field set.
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

public final class ItemPurchasableRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView lockImageView;

  @NonNull
  public final TextView rewardNameTextView;

  /**
   * The same ConstraintLayout object that getRoot() returns, so changes made through either one
   * affect the whole row.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemPurchasableRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView lockImageView,
      @NonNull TextView rewardNameTextView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.lockImageView = lockImageView;
    this.rewardNameTextView = rewardNameTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasableRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasableRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the row's own ConstraintLayout. Attaching is done
    // below only on request, and a null parent with a true flag throws.
    View root = inflater.inflate(R.layout.item_purchasable_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasableRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is descriptionTextView, lockImageView, rewardNameTextView. If lockImageView is
    // missing, id holds its value at the break, and rewardNameTextView is not searched.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.lockImageView;
      ImageView lockImageView = rootView.findViewById(id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.rewardNameTextView;
      TextView rewardNameTextView = rootView.findViewById(id);
      if (rewardNameTextView == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemPurchasableRewardBinding((ConstraintLayout) rootView, descriptionTextView,
          lockImageView, rewardNameTextView, rootLayout);
    }
    // The message ends with the full resource name of the first missing child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
