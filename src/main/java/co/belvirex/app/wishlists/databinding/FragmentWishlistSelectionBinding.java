/*
 * Binds the fragment_wishlist_selection layout, giving typed access to its progress bar, a linear
 * layout, a list view and a scroll view. inflate creates the layout and delegates to bind, which
 * can also be called on an existing tree. bind looks up the four views in a fixed order and passes
 * them to the private constructor, so a binding exists only when all of them are present. The
 * first missing view ends binding with an exception that carries its resource name.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.wishlists.R;

public final class FragmentWishlistSelectionBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final LinearLayout wishlistSelectRecyclerCardView;

  @NonNull
  public final RecyclerView wishlistSelectionRecyclerView;

  @NonNull
  public final ScrollView wishlistSelectionScrollView;

  private FragmentWishlistSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressIndicator,
      @NonNull LinearLayout wishlistSelectRecyclerCardView,
      @NonNull RecyclerView wishlistSelectionRecyclerView,
      @NonNull ScrollView wishlistSelectionScrollView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.wishlistSelectRecyclerCardView = wishlistSelectRecyclerCardView;
    this.wishlistSelectionRecyclerView = wishlistSelectionRecyclerView;
    this.wishlistSelectionScrollView = wishlistSelectionScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent builds the root detached and without its XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wishlist_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break keeps the id of the view that was missing, which
    // the exception below reports.
    missingId: {
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      // This lookup uses the layout id wishlist_select_recycler_card_view, not a camelCase id;
      // renaming it in the layout requires changing this reference.
      id = R.id.wishlist_select_recycler_card_view;
      LinearLayout wishlistSelectRecyclerCardView = rootView.findViewById(id);
      if (wishlistSelectRecyclerCardView == null) {
        break missingId;
      }

      id = R.id.wishlistSelectionRecyclerView;
      RecyclerView wishlistSelectionRecyclerView = rootView.findViewById(id);
      if (wishlistSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.wishlistSelectionScrollView;
      ScrollView wishlistSelectionScrollView = rootView.findViewById(id);
      if (wishlistSelectionScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentWishlistSelectionBinding((ConstraintLayout) rootView, progressIndicator,
          wishlistSelectRecyclerCardView, wishlistSelectionRecyclerView,
          wishlistSelectionScrollView);
    }
    // Example: if wishlistSelectionScrollView is absent, id remains
    // R.id.wishlistSelectionScrollView and its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
