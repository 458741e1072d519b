/*
 * Binds view_share_with_friends, a LinearLayout root holding a description TextView and an
 * AppCompatButton for sharing. Callers either inflate it, optionally attached to a parent, or bind
 * an existing tree; in both cases they get both children resolved once, or an exception naming the
 * first missing one.
 */
package co.belvirex.app.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.loyalty.R;

public final class ViewShareWithFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatButton shareButton;

  private ViewShareWithFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull AppCompatButton shareButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareWithFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareWithFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_share_with_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareWithFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description first, then button; if both are missing only descriptionTextView is
    // reported, since the first failure breaks out before the second lookup.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, matching getRoot's return type.
      return new ViewShareWithFriendsBinding((LinearLayout) rootView, descriptionTextView,
          shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
