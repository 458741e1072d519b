/*
 * Binds the activity_collection layout: inflate builds it and passes its root to bind. bind finds
 * eight child views by id, checking each for null in turn, and wraps them together with the
 * ConstraintLayout root. The first absent id stops binding with a NullPointerException that names
 * it. rootLayout is not looked up but taken from the root itself, so rootLayout and getRoot()
 * return the same object. CartIconView and EmptyStateView are cast to those custom types during
 * lookup, just like the platform widgets.
 */
package co.belvirex.app.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.collection.R;
import co.belvirex.app.utils.customviews.CartIconView;
import co.belvirex.app.utils.customviews.EmptyStateView;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsCard;

  @NonNull
  public final CartIconView cartIconView;

  @NonNull
  public final EmptyStateView errorState;

  @NonNull
  public final TextView filterBy;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Spinner sortBySpinner;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsCard, @NonNull CartIconView cartIconView,
      @NonNull EmptyStateView errorState, @NonNull TextView filterBy,
      @NonNull ProgressBar progressIndicator, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull Spinner sortBySpinner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionsCard = actionsCard;
    this.cartIconView = cartIconView;
    this.errorState = errorState;
    this.filterBy = filterBy;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sortBySpinner = sortBySpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, and parent, if given,
    // only shapes its LayoutParams. A true attachToParent needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the code below with id set to the failed lookup, so
    // later lookups are skipped. If both actionsCard and toolbar are absent, only actionsCard is
    // reported.
    missingId: {
      id = R.id.actionsCard;
      ConstraintLayout actionsCard = rootView.findViewById(id);
      if (actionsCard == null) {
        break missingId;
      }

      id = R.id.cartIconView;
      CartIconView cartIconView = rootView.findViewById(id);
      if (cartIconView == null) {
        break missingId;
      }

      id = R.id.errorState;
      EmptyStateView errorState = rootView.findViewById(id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.filterBy;
      TextView filterBy = rootView.findViewById(id);
      if (filterBy == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This needs no lookup or null check because the root is the rootLayout view. It can fail
      // only through ClassCastException, never as a missing id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sortBySpinner;
      Spinner sortBySpinner = rootView.findViewById(id);
      if (sortBySpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCollectionBinding((ConstraintLayout) rootView, actionsCard, cartIconView,
          errorState, filterBy, progressIndicator, recyclerView, rootLayout, sortBySpinner,
          toolbar);
    }
    // This is reached only through a break above. It resolves the failing id to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
