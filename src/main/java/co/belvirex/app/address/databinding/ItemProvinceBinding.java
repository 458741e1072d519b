/*
 * Binds the item_province layout, one row holding a province name, by finding its text view in
 * bind; both inflate methods inflate the row and delegate to bind.
 */
package co.belvirex.app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.address.R;

public final class ItemProvinceBinding implements ViewBinding {
  /**
   * Same view as the public rootView field, because bind passes the one root into both parameters.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView provinceTextView;

  @NonNull
  public final LinearLayout rootView;

  private ItemProvinceBinding(@NonNull LinearLayout root, @NonNull TextView provinceTextView,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.provinceTextView = provinceTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root, not the parent, is returned; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    int id;
    // The only required child is the text view; if it is missing, id keeps its ID for the error
    // below.
    missingId: {
      id = R.id.provinceTextView;
      TextView provinceTextView = rootView.findViewById(id);
      if (provinceTextView == null) {
        break missingId;
      }

      // Casting the root means a row layout whose root is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ItemProvinceBinding((LinearLayout) rootView, provinceTextView, rootView2);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
