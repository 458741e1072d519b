/*
 * Wraps the activity_address layout in one object whose fields point at each of its named child
 * views, so callers reach views by field instead of by ID lookup. Both inflate methods inflate the
 * layout and pass the result to bind, and bind can also be called on a tree inflated elsewhere.
 * bind finds every required view or fails with an exception, so an instance is never built with a
 * view missing. Once built, the object only holds references to the tree it was bound to and does
 * no further work.
 */
package co.belvirex.app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.address.R;
import co.belvirex.app.address.utils.customviews.ShippingFieldView;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so the layout must
   * have a LinearLayout as its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billingCheckboxLayout;

  @NonNull
  public final ShippingFieldView cityShippingField;

  @NonNull
  public final ShippingFieldView countryShippingField;

  @NonNull
  public final ShippingFieldView emailShippingField;

  @NonNull
  public final ShippingFieldView fullNameShippingField;

  @NonNull
  public final ShippingFieldView phoneShippingField;

  @NonNull
  public final AppCompatButton saveAddressButton;

  @NonNull
  public final CheckBox shippingCheckbox;

  @NonNull
  public final TextView shippingMethod;

  @NonNull
  public final ShippingFieldView stateShippingField;

  @NonNull
  public final ShippingFieldView streetShippingField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShippingFieldView unitShippingField;

  @NonNull
  public final ShippingFieldView zipCodeShippingField;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billingCheckboxLayout, @NonNull ShippingFieldView cityShippingField,
      @NonNull ShippingFieldView countryShippingField,
      @NonNull ShippingFieldView emailShippingField,
      @NonNull ShippingFieldView fullNameShippingField,
      @NonNull ShippingFieldView phoneShippingField, @NonNull AppCompatButton saveAddressButton,
      @NonNull CheckBox shippingCheckbox, @NonNull TextView shippingMethod,
      @NonNull ShippingFieldView stateShippingField,
      @NonNull ShippingFieldView streetShippingField, @NonNull Toolbar toolbar,
      @NonNull ShippingFieldView unitShippingField,
      @NonNull ShippingFieldView zipCodeShippingField) {
    this.rootView = rootView;
    this.billingCheckboxLayout = billingCheckboxLayout;
    this.cityShippingField = cityShippingField;
    this.countryShippingField = countryShippingField;
    this.emailShippingField = emailShippingField;
    this.fullNameShippingField = fullNameShippingField;
    this.phoneShippingField = phoneShippingField;
    this.saveAddressButton = saveAddressButton;
    this.shippingCheckbox = shippingCheckbox;
    this.shippingMethod = shippingMethod;
    this.stateShippingField = stateShippingField;
    this.streetShippingField = streetShippingField;
    this.toolbar = toolbar;
    this.unitShippingField = unitShippingField;
    this.zipCodeShippingField = zipCodeShippingField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than the parent; attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // parent is dereferenced here, so callers passing attachToParent as true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup runs in a fixed order, and the first null result leaves the block at once, so
    // only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.billingCheckboxLayout;
      LinearLayout billingCheckboxLayout = rootView.findViewById(id);
      if (billingCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.cityShippingField;
      ShippingFieldView cityShippingField = rootView.findViewById(id);
      if (cityShippingField == null) {
        break missingId;
      }

      id = R.id.countryShippingField;
      ShippingFieldView countryShippingField = rootView.findViewById(id);
      if (countryShippingField == null) {
        break missingId;
      }

      id = R.id.emailShippingField;
      ShippingFieldView emailShippingField = rootView.findViewById(id);
      if (emailShippingField == null) {
        break missingId;
      }

      id = R.id.fullNameShippingField;
      ShippingFieldView fullNameShippingField = rootView.findViewById(id);
      if (fullNameShippingField == null) {
        break missingId;
      }

      id = R.id.phoneShippingField;
      ShippingFieldView phoneShippingField = rootView.findViewById(id);
      if (phoneShippingField == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      AppCompatButton saveAddressButton = rootView.findViewById(id);
      if (saveAddressButton == null) {
        break missingId;
      }

      id = R.id.shippingCheckbox;
      CheckBox shippingCheckbox = rootView.findViewById(id);
      if (shippingCheckbox == null) {
        break missingId;
      }

      id = R.id.shippingMethod;
      TextView shippingMethod = rootView.findViewById(id);
      if (shippingMethod == null) {
        break missingId;
      }

      id = R.id.stateShippingField;
      ShippingFieldView stateShippingField = rootView.findViewById(id);
      if (stateShippingField == null) {
        break missingId;
      }

      id = R.id.streetShippingField;
      ShippingFieldView streetShippingField = rootView.findViewById(id);
      if (streetShippingField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unitShippingField;
      ShippingFieldView unitShippingField = rootView.findViewById(id);
      if (unitShippingField == null) {
        break missingId;
      }

      id = R.id.zipCodeShippingField;
      ShippingFieldView zipCodeShippingField = rootView.findViewById(id);
      if (zipCodeShippingField == null) {
        break missingId;
      }

      // The cast happens only after all fourteen children were found; a root of another type
      // throws ClassCastException here.
      return new ActivityAddressBinding((LinearLayout) rootView, billingCheckboxLayout,
          cityShippingField, countryShippingField, emailShippingField, fullNameShippingField,
          phoneShippingField, saveAddressButton, shippingCheckbox, shippingMethod,
          stateShippingField, streetShippingField, toolbar, unitShippingField, zipCodeShippingField);
    }
    // Reached only by a break: getResourceName turns the numeric ID into its resource name, so the
    // message names the view, for example the toolbar entry when a layout has no toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
