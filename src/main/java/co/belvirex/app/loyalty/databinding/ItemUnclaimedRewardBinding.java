/*
 * Binds one unclaimed reward row: a ConstraintLayout root with two required text views, plus
 * rootLayout, which is the root itself. inflate creates the row and hands it to bind. bind looks
 * up both children by id and throws, naming the first missing one, so a returned binding never has
 * a null field.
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

public final class ItemUnclaimedRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView rewardNameTextView;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ItemUnclaimedRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView rewardNameTextView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.rewardNameTextView = rewardNameTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnclaimedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnclaimedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the row's ConstraintLayout. Attaching below needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_unclaimed_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnclaimedRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // descriptionTextView is checked first, so if both ids are absent, the error names
    // descriptionTextView.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.rewardNameTextView;
      TextView rewardNameTextView = rootView.findViewById(id);
      if (rewardNameTextView == null) {
        break missingId;
      }

      // The root is reused without a lookup; a root of any other type throws ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ItemUnclaimedRewardBinding((ConstraintLayout) rootView, descriptionTextView,
          rewardNameTextView, rootLayout);
    }
    // Reached only through a break, with id still set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
