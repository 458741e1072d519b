/*
 * Binds the fragment_favorite layout, exposing its item count text, empty-state view, favorites
 * list and progress bar as typed fields. inflate builds the layout and passes its root to bind,
 * which can also be used on an existing tree. bind looks the four views up in a fixed order and
 * hands them to the private constructor, so a binding never holds a null field. When a lookup
 * fails, bind throws an exception naming the first view not found.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.utils.customviews.EmptyStateView;
import co.belvirex.app.wishlists.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoriteItemsCount;

  @NonNull
  public final EmptyStateView favoritesEmptyStateView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final ProgressBar progressIndicator;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView favoriteItemsCount, @NonNull EmptyStateView favoritesEmptyStateView,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.favoriteItemsCount = favoriteItemsCount;
    this.favoritesEmptyStateView = favoritesEmptyStateView;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and its XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout parameters,
    // and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so breaking out on a null result keeps the name of the missing
    // view for the exception below.
    missingId: {
      id = R.id.favoriteItemsCount;
      TextView favoriteItemsCount = rootView.findViewById(id);
      if (favoriteItemsCount == null) {
        break missingId;
      }

      id = R.id.favoritesEmptyStateView;
      EmptyStateView favoritesEmptyStateView = rootView.findViewById(id);
      if (favoritesEmptyStateView == null) {
        break missingId;
      }

      id = R.id.favoritesRecyclerView;
      RecyclerView favoritesRecyclerView = rootView.findViewById(id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      // findViewById searches only under rootView, so the same id used in other layouts of this
      // module does not interfere, but in this layout it must be a ProgressBar.
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, favoriteItemsCount,
          favoritesEmptyStateView, favoritesRecyclerView, progressIndicator);
    }
    // Example: a tree without favoritesRecyclerView stops at that lookup, and id, still
    // R.id.favoritesRecyclerView, supplies the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
