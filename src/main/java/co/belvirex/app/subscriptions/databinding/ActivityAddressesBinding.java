/*
 * Holds typed references to the views of the addresses layout, so callers reach each widget
 * without repeated lookups or casts. Either inflate overload builds the view tree and passes its
 * root to bind. Bind looks up six required child views by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Every field is set once in the private
 * constructor, so bind is the only way to get an instance.
 */
package co.belvirex.app.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.subscriptions.R;
import co.belvirex.app.utils.customviews.ThemedBoundedButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddressesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; a root of any other type makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewAddressButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThemedBoundedButton saveButton;

  @NonNull
  public final CardView saveButtonCard;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddressesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewAddressButton, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull ThemedBoundedButton saveButton,
      @NonNull CardView saveButtonCard, @NonNull Toolbar toolbar) {
    // Plain assignment with no checks; bind has already confirmed that each argument is non-null
    // before it calls the constructor.
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.saveButtonCard = saveButtonCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read layout params from it without
    // adding the view. The explicit addView below does the attaching, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step stores its id before the lookup and breaks out on null; control reaches the return
    // only when all six views were found.
    missingId: {
      id = R.id.addNewAddressButton;
      FloatingActionButton addNewAddressButton = (FloatingActionButton) rootView.findViewById(id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = (ProgressBar) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ThemedBoundedButton saveButton = (ThemedBoundedButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonCard;
      CardView saveButtonCard = (CardView) rootView.findViewById(id);
      if (saveButtonCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after the children are checked, so a missing child is reported
      // before a wrong root type.
      return new ActivityAddressesBinding((RelativeLayout) rootView, addNewAddressButton,
          progressIndicator, recyclerView, saveButton, saveButtonCard, toolbar);
    }
    // Turns the numeric id into its "package:type/entry" resource name; a missing toolbar, for
    // example, gives a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
