/*
 * Binds the view_auto_complete_item layout, a row with a pin image and two labels, one for a
 * street address and one for a city. bind looks up all three children and builds the object only
 * when each is found, and the inflate methods inflate the layout and pass it to bind.
 */
package co.belvirex.app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.address.R;

public final class ViewAutoCompleteItemBinding implements ViewBinding {
  /**
   * The row's root, which bind casts to ConstraintLayout, so the layout must have that type at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final TextView streetAddressLabel;

  private ViewAutoCompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityLabel, @NonNull ImageView pinImageView,
      @NonNull TextView streetAddressLabel) {
    this.rootView = rootView;
    this.cityLabel = cityLabel;
    this.pinImageView = pinImageView;
    this.streetAddressLabel = streetAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root is returned; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_auto_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoCompleteItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks cityLabel, then pinImageView, then streetAddressLabel; the first null breaks out with
    // id naming that view, so later ones are not checked.
    missingId: {
      id = R.id.cityLabel;
      TextView cityLabel = rootView.findViewById(id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      ImageView pinImageView = rootView.findViewById(id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.streetAddressLabel;
      TextView streetAddressLabel = rootView.findViewById(id);
      if (streetAddressLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException in this cast.
      return new ViewAutoCompleteItemBinding((ConstraintLayout) rootView, cityLabel, pinImageView,
          streetAddressLabel);
    }
    // Resolves the failed ID to its resource name so the thrown message identifies which of the
    // three views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
