/*
 * Keeps direct references to the add-notes button, notes text field and toolbar of the
 * activity_notes layout. inflate creates the layout and passes its root to bind. bind finds the
 * three views under that root and throws if any is missing, so every public field of a built
 * instance is non-null.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ActivityNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addNotesButton;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addNotesButton, @NonNull EditText notesEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addNotesButton = addNotesButton;
    this.notesEditText = notesEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id set to the view that was not found.
    // For example, a missing notesEditText leaves id equal to R.id.notesEditText, and the message
    // ends with that resource's full name.
    missingId: {
      id = R.id.addNotesButton;
      AppCompatButton addNotesButton = rootView.findViewById(id);
      if (addNotesButton == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      EditText notesEditText = rootView.findViewById(id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNotesBinding((LinearLayout) rootView, addNotesButton, notesEditText,
          toolbar);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
