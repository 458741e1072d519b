/*
 * Wraps the activity_wishlists layout so callers reach its cart icon, toolbar, navigation host
 * container and progress bar through typed fields instead of repeated lookups. A caller either
 * uses inflate, which builds the layout and hands its root to bind, or calls bind on a view tree
 * that already exists. Both paths end in the private constructor, so every public field is set
 * once and is non-null. bind stops at the first view it cannot find and throws an exception naming
 * it.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.utils.customviews.CartIconView;
import co.belvirex.app.wishlists.R;

public final class ActivityWishlistsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartIconView cartIconView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView wishlistNavHost;

  @NonNull
  public final ProgressBar wishlistProgressBar;

  private ActivityWishlistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartIconView cartIconView, @NonNull Toolbar toolbar,
      @NonNull FragmentContainerView wishlistNavHost, @NonNull ProgressBar wishlistProgressBar) {
    this.rootView = rootView;
    this.cartIconView = cartIconView;
    this.toolbar = toolbar;
    this.wishlistNavHost = wishlistNavHost;
    this.wishlistProgressBar = wishlistProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishlistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters; attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wishlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the view that was missing:
    // a tree with cartIconView but no toolbar exits with id equal to R.id.toolbar.
    missingId: {
      id = R.id.cartIconView;
      CartIconView cartIconView = rootView.findViewById(id);
      if (cartIconView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wishlistNavHost;
      FragmentContainerView wishlistNavHost = rootView.findViewById(id);
      if (wishlistNavHost == null) {
        break missingId;
      }

      id = R.id.wishlistProgressBar;
      ProgressBar wishlistProgressBar = rootView.findViewById(id);
      if (wishlistProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityWishlistsBinding((ConstraintLayout) rootView, cartIconView, toolbar,
          wishlistNavHost, wishlistProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
