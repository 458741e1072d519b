/*
 * Exposes the two children of the dialog_image_with_message layout, an ImageView and a TextView,
 * alongside its ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves
 * both children and constructs the binding, or throws naming the first one it could not find.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

public final class DialogImageWithMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final TextView messageTextView;

  private DialogImageWithMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImageView, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.dialogImageView = dialogImageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_with_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null. addView with no
      // index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageWithMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogImageView;
      ImageView dialogImageView = rootView.findViewById(id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // With both lookups done, the root is cast to ConstraintLayout. A different root type throws
      // ClassCastException at this point, after the child checks have already passed.
      return new DialogImageWithMessageBinding((ConstraintLayout) rootView, dialogImageView,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
