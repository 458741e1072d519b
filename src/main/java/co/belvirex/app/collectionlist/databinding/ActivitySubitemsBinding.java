/*
 * Binds the activity_subitems layout, giving typed access to its root ConstraintLayout, a
 * CartIconView, a ProgressBar, a RecyclerView and a Toolbar. The inflate overloads load the layout
 * and funnel into bind. bind resolves each child by id in a fixed order and builds the instance
 * only when all four are found. A missing child stops the search and raises a NullPointerException
 * carrying that child's resource name.
 */
package co.belvirex.app.collectionlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.collectionlist.R;
import co.belvirex.app.utils.customviews.CartIconView;

public final class ActivitySubitemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartIconView cartIconView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubitemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartIconView cartIconView, @NonNull ProgressBar progressIndicator,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartIconView = cartIconView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater take the root's layout
    // params from it. The explicit addView then attaches only on request, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_subitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubitemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if cartIconView is found but progressIndicator is not, id still holds
    // R.id.progressIndicator at the break. The message therefore names it, and recyclerView and
    // toolbar are never checked.
    missingId: {
      id = R.id.cartIconView;
      CartIconView cartIconView = rootView.findViewById(id);
      if (cartIconView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubitemsBinding((ConstraintLayout) rootView, cartIconView,
          progressIndicator, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
