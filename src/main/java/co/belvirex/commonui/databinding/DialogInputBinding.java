/*
 * Binds the dialog_input layout, giving callers the ConstraintLayout root, an image, two separate
 * EditText fields with ids input and input2, and a title label. inflate produces the tree and
 * passes it to bind. bind finds the four children in a fixed order and only then builds the
 * binding, so every public field is non-null once an instance exists.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final EditText input;

  @NonNull
  public final EditText input2;

  @NonNull
  public final TextView titleTextView;

  private DialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImageView, @NonNull EditText input, @NonNull EditText input2,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dialogImageView = dialogImageView;
    this.input = input;
    this.input2 = input2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root with no
    // parent-derived LayoutParams and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogImageView;
      ImageView dialogImageView = rootView.findViewById(id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // input2 is checked separately from input. If the layout defines input but not input2, the
      // block exits here with id equal to R.id.input2, and titleTextView is never looked up.
      id = R.id.input2;
      EditText input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogInputBinding((ConstraintLayout) rootView, dialogImageView, input, input2,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
