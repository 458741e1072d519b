/*
 * Binds the rewards balance action view layout, a ConstraintLayout root with five required
 * children: a text view, an image view, a frame layout and two plain views. inflate builds the
 * tree and passes it to bind. bind looks up each child by id and either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;

public final class ActionViewRewardsBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final FrameLayout dotLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final View dotViewBackground;

  @NonNull
  public final ImageView imageView;

  private ActionViewRewardsBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTextView, @NonNull FrameLayout dotLayout, @NonNull View dotView,
      @NonNull View dotViewBackground, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.dotLayout = dotLayout;
    this.dotView = dotView;
    this.dotViewBackground = dotViewBackground;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewRewardsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewRewardsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps root as the layout's
    // ConstraintLayout. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.action_view_rewards_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewRewardsBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order balanceTextView, dotLayout, dotView, dotViewBackground, imageView.
    // The first one that is null leaves its id in id; for example, a missing dotView means
    // dotViewBackground and imageView are never searched.
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceTextView = rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      FrameLayout dotLayout = rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.dotViewBackground;
      View dotViewBackground = rootView.findViewById(id);
      if (dotViewBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout at the top of the layout; any other type
      // throws ClassCastException.
      return new ActionViewRewardsBalanceBinding((ConstraintLayout) rootView, balanceTextView,
          dotLayout, dotView, dotViewBackground, imageView);
    }
    // The message is "Missing required view with ID: " followed by the full resource name of the
    // id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
