/*
 * Binds the option dropdown layout, exposing its LinearLayout root both through getRoot and as the
 * field parent, along with the AppCompatSpinner inside it. inflate builds the tree and hands it to
 * bind. bind needs only one lookup, for the spinner, because the root is taken as parent without
 * any search.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ViewProductOptionDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * parent refers to the same object that getRoot() returns. It has no connection to the ViewGroup
   * parameter also named parent in inflate, which is the container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatSpinner spinner;

  private ViewProductOptionDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parent, @NonNull AppCompatSpinner spinner) {
    this.rootView = rootView;
    this.parent = parent;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOptionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOptionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method argument, the container, not the field of the same name.
    View root = inflater.inflate(R.layout.view_product_option_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOptionDropdownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-view exception. id is still unassigned at this point, which is
      // fine because no break can occur before the spinner step.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // parent and the cast rootView are the same reference, passed twice.
      return new ViewProductOptionDropdownBinding((LinearLayout) rootView, parent, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
