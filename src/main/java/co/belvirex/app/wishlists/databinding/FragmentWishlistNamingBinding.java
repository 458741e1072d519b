/*
 * Exposes the views of the fragment_wishlist_naming layout, an edit text for a list name, two text
 * labels, a progress bar and an update button, as typed fields. inflate builds the layout and
 * forwards its root to bind, and bind may also wrap an existing tree. bind resolves the five views
 * in a fixed order and passes them to the private constructor, so the public fields are always
 * non-null. If one cannot be found, bind throws an exception that names the first missing view.
 */
package co.belvirex.app.wishlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.wishlists.R;

public final class FragmentWishlistNamingBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText listNamingEditText;

  @NonNull
  public final TextView maxCharacterTV;

  @NonNull
  public final TextView namingInputTitleTV;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final AppCompatButton updateWishlistNameBtn;

  private FragmentWishlistNamingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText listNamingEditText, @NonNull TextView maxCharacterTV,
      @NonNull TextView namingInputTitleTV, @NonNull ProgressBar progressIndicator,
      @NonNull AppCompatButton updateWishlistNameBtn) {
    this.rootView = rootView;
    this.listNamingEditText = listNamingEditText;
    this.maxCharacterTV = maxCharacterTV;
    this.namingInputTitleTV = namingInputTitleTV;
    this.progressIndicator = progressIndicator;
    this.updateWishlistNameBtn = updateWishlistNameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built detached and its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false, so a given parent only supplies layout parameters;
    // addView below does the attaching, and it fails when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_wishlist_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistNamingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and id is updated before each, so after a break it holds
    // the view that was not found.
    missingId: {
      id = R.id.listNamingEditText;
      EditText listNamingEditText = rootView.findViewById(id);
      if (listNamingEditText == null) {
        break missingId;
      }

      id = R.id.maxCharacterTV;
      TextView maxCharacterTV = rootView.findViewById(id);
      if (maxCharacterTV == null) {
        break missingId;
      }

      id = R.id.namingInputTitleTV;
      TextView namingInputTitleTV = rootView.findViewById(id);
      if (namingInputTitleTV == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.updateWishlistNameBtn;
      AppCompatButton updateWishlistNameBtn = rootView.findViewById(id);
      if (updateWishlistNameBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWishlistNamingBinding((ConstraintLayout) rootView, listNamingEditText,
          maxCharacterTV, namingInputTitleTV, progressIndicator, updateWishlistNameBtn);
    }
    // Example: a layout missing only updateWishlistNameBtn reaches here with id set to
    // R.id.updateWishlistNameBtn, and that name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
