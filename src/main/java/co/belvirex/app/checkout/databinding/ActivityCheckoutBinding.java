/*
 * Keeps direct references to the list, submit button and toolbar of the activity_checkout layout,
 * so callers need no lookups of their own. inflate builds the layout and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind checks each required id in turn,
 * so an instance exists only once all three views were found.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkoutRecyclerView;

  @NonNull
  public final AppCompatButton submitOrder;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkoutRecyclerView, @NonNull AppCompatButton submitOrder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkoutRecyclerView = checkoutRecyclerView;
    this.submitOrder = submitOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attach stays
    // false so that the new root, not the parent, is returned. A true attachToParent requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, and the
    // error below reports that id.
    missingId: {
      id = R.id.checkoutRecyclerView;
      RecyclerView checkoutRecyclerView = rootView.findViewById(id);
      if (checkoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.submitOrder;
      AppCompatButton submitOrder = rootView.findViewById(id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException instead of
      // the missing-view error.
      return new ActivityCheckoutBinding((ConstraintLayout) rootView, checkoutRecyclerView,
          submitOrder, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
