/*
 * Wraps the item_session layout, whose fields are an email text view plus a sign-in layout and a
 * signed-in layout, each with its own text view. inflate creates the tree and calls bind. bind
 * finds all five views by id before calling the private constructor; if one is missing it throws
 * instead, naming that id. Callers get either a fully populated binding or an exception, never a
 * partial one.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final TextView signInTextView;

  @NonNull
  public final LinearLayout signedInLayout;

  @NonNull
  public final TextView signedInTextView;

  /**
   * Only bind calls this, after all five lookups have succeeded, so the NonNull annotations hold
   * for every instance.
   */
  private ItemSessionBinding(@NonNull FrameLayout rootView, @NonNull TextView emailTextView,
      @NonNull LinearLayout signInLayout, @NonNull TextView signInTextView,
      @NonNull LinearLayout signedInLayout, @NonNull TextView signedInTextView) {
    this.rootView = rootView;
    this.emailTextView = emailTextView;
    this.signInLayout = signInLayout;
    this.signInTextView = signInTextView;
    this.signedInLayout = signedInLayout;
    this.signedInTextView = signedInTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root is
    // left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent afterwards, which
    // assumes parent is not null.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these ids may sit at any depth
      // inside the layout.
      id = R.id.emailTextView;
      TextView emailTextView = rootView.findViewById(id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      LinearLayout signInLayout = rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.signInTextView;
      TextView signInTextView = rootView.findViewById(id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.signedInLayout;
      LinearLayout signedInLayout = rootView.findViewById(id);
      if (signedInLayout == null) {
        break missingId;
      }

      id = R.id.signedInTextView;
      TextView signedInTextView = rootView.findViewById(id);
      if (signedInTextView == null) {
        break missingId;
      }

      // The cast ties getRoot to a FrameLayout. A layout whose top element is another type fails
      // here with ClassCastException.
      return new ItemSessionBinding((FrameLayout) rootView, emailTextView, signInLayout,
          signInTextView, signedInLayout, signedInTextView);
    }
    // Converts the failing id into a readable resource name. For example, a missing signedInLayout
    // puts its package:id/signedInLayout form into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
