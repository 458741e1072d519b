/*
 * Binds the product options selector: a FrameLayout root with optionsContainer, spinnerLayouts,
 * three spinners, and LinearLayout fields for the second and third options. inflate builds the
 * tree and bind resolves all seven children in alphabetical field order before the private
 * constructor fixes them in final fields. The first spinner has no matching layout field, so only
 * the second and third options can be reached through a surrounding layout reference.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ViewProductOptionsSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The spinner fields are typed android.widget.Spinner. AppCompatSpinner, used in the dropdown
   * binding, extends Spinner, so either widget under these IDs satisfies the cast.
   */
  @NonNull
  public final Spinner firstProductOptionSpinner;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * bind checks only that each ID resolves somewhere under rootView, not how the layout and
   * spinner fields nest, so the layout file alone decides their structure.
   */
  @NonNull
  public final LinearLayout secondProductOptionLayout;

  @NonNull
  public final Spinner secondProductOptionSpinner;

  @NonNull
  public final LinearLayout spinnerLayouts;

  @NonNull
  public final LinearLayout thirdProductOptionLayout;

  @NonNull
  public final Spinner thirdProductOptionSpinner;

  private ViewProductOptionsSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull Spinner firstProductOptionSpinner, @NonNull LinearLayout optionsContainer,
      @NonNull LinearLayout secondProductOptionLayout,
      @NonNull Spinner secondProductOptionSpinner, @NonNull LinearLayout spinnerLayouts,
      @NonNull LinearLayout thirdProductOptionLayout,
      @NonNull Spinner thirdProductOptionSpinner) {
    this.rootView = rootView;
    this.firstProductOptionSpinner = firstProductOptionSpinner;
    this.optionsContainer = optionsContainer;
    this.secondProductOptionLayout = secondProductOptionLayout;
    this.secondProductOptionSpinner = secondProductOptionSpinner;
    this.spinnerLayouts = spinnerLayouts;
    this.thirdProductOptionLayout = thirdProductOptionLayout;
    this.thirdProductOptionSpinner = thirdProductOptionSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and without parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the returned view for bind.
    View root = inflater.inflate(R.layout.view_product_options_selector, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOptionsSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the first lookup, so a missing firstProductOptionSpinner is the one reported even
      // when every later ID is missing too.
      id = R.id.firstProductOptionSpinner;
      Spinner firstProductOptionSpinner = rootView.findViewById(id);
      if (firstProductOptionSpinner == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.secondProductOptionLayout;
      LinearLayout secondProductOptionLayout = rootView.findViewById(id);
      if (secondProductOptionLayout == null) {
        break missingId;
      }

      id = R.id.secondProductOptionSpinner;
      Spinner secondProductOptionSpinner = rootView.findViewById(id);
      if (secondProductOptionSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerLayouts;
      LinearLayout spinnerLayouts = rootView.findViewById(id);
      if (spinnerLayouts == null) {
        break missingId;
      }

      id = R.id.thirdProductOptionLayout;
      LinearLayout thirdProductOptionLayout = rootView.findViewById(id);
      if (thirdProductOptionLayout == null) {
        break missingId;
      }

      id = R.id.thirdProductOptionSpinner;
      Spinner thirdProductOptionSpinner = rootView.findViewById(id);
      if (thirdProductOptionSpinner == null) {
        break missingId;
      }

      // This cast assumes a FrameLayout root; any other root class throws ClassCastException after
      // all seven lookups pass.
      return new ViewProductOptionsSelectorBinding((FrameLayout) rootView,
          firstProductOptionSpinner, optionsContainer, secondProductOptionLayout,
          secondProductOptionSpinner, spinnerLayouts, thirdProductOptionLayout,
          thirdProductOptionSpinner);
    }
    // For example, a layout missing thirdProductOptionLayout passes five lookups, breaks at the
    // sixth, and yields a message ending in ":id/thirdProductOptionLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
