/*
 * Gives typed access to the subscriptions list screen. It bundles the ConstraintLayout root with
 * five required children: a layout shown for an empty list, the list itself, a button, a
 * swipe-to-refresh container and a toolbar. Inflating and binding are separate steps, so views
 * that were already inflated can be wrapped with bind alone. Bind checks each child in declaration
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package co.belvirex.app.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.subscriptions.R;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptySubscriptionsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedBoundedButton startShoppingButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubscriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptySubscriptionsLayout, @NonNull RecyclerView recyclerView,
      @NonNull ThemedBoundedButton startShoppingButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar) {
    // Fields are final and are assigned only here, after bind has checked that every view exists.
    this.rootView = rootView;
    this.emptySubscriptionsLayout = emptySubscriptionsLayout;
    this.recyclerView = recyclerView;
    this.startShoppingButton = startShoppingButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView call below is the only attach path; with
    // attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path can name the view that failed.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.emptySubscriptionsLayout;
      LinearLayout emptySubscriptionsLayout = (LinearLayout) rootView.findViewById(id);
      if (emptySubscriptionsLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startShoppingButton;
      ThemedBoundedButton startShoppingButton = (ThemedBoundedButton) rootView.findViewById(id);
      if (startShoppingButton == null) {
        break missingId;
      }

      // SwipeRefreshLayout is looked up like any other child, by id anywhere under the root, even
      // though it may also wrap the list in the layout.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded.
      return new ActivitySubscriptionsBinding((ConstraintLayout) rootView,
          emptySubscriptionsLayout, recyclerView, startShoppingButton, swipeRefresh, toolbar);
    }
    // Converts the failing id to its "package:type/entry" name, so the exception names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
