/*
 * Holds typed references into the dialog_checkout_queue layout: a ConstraintLayout root with two
 * images, a RecyclerView, a message label, a ProgressBar and a title. Callers either inflate,
 * which creates the tree and forwards its root to bind, or call bind on an existing tree. bind
 * checks all six children in declaration order before the private constructor stores them. Nothing
 * else is stored.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

public final class DialogCheckoutQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoImageView;

  @NonNull
  public final RecyclerView cartProductsRecyclerView;

  @NonNull
  public final ImageView closeDialogImageView;

  @NonNull
  public final TextView dontLeaveMessageTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView titleTextView;

  private DialogCheckoutQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogoImageView, @NonNull RecyclerView cartProductsRecyclerView,
      @NonNull ImageView closeDialogImageView, @NonNull TextView dontLeaveMessageTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appLogoImageView = appLogoImageView;
    this.cartProductsRecyclerView = cartProductsRecyclerView;
    this.closeDialogImageView = closeDialogImageView;
    this.dontLeaveMessageTextView = dontLeaveMessageTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply LayoutParams for the root without
    // adding it; addView below does the attaching. This method therefore returns the layout root
    // either way, whereas passing true to the inflater would make it return parent instead.
    View root = inflater.inflate(R.layout.dialog_checkout_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutQueueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appLogoImageView;
      ImageView appLogoImageView = rootView.findViewById(id);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.cartProductsRecyclerView;
      RecyclerView cartProductsRecyclerView = rootView.findViewById(id);
      if (cartProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeDialogImageView;
      ImageView closeDialogImageView = rootView.findViewById(id);
      if (closeDialogImageView == null) {
        break missingId;
      }

      id = R.id.dontLeaveMessageTextView;
      TextView dontLeaveMessageTextView = rootView.findViewById(id);
      if (dontLeaveMessageTextView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      // findViewById matches only the id, and the assignment then casts the result to ProgressBar.
      // A view with this id that is not a ProgressBar fails with ClassCastException, not the
      // missing-view error.
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogCheckoutQueueBinding((ConstraintLayout) rootView, appLogoImageView,
          cartProductsRecyclerView, closeDialogImageView, dontLeaveMessageTextView,
          loadingProgressBar, titleTextView);
    }
    // getResourceName turns the stored id into its package:id/entry name. For example, if
    // cartProductsRecyclerView is missing, id was last set to R.id.cartProductsRecyclerView and
    // the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
