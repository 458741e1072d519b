/*
 * Wraps the item_product_option layout, whose root is a MaterialCardView exposed both via getRoot
 * and via the cardView field. bind casts the root before any lookup. It then requires filterTitle
 * and unavailableOptionView, checked in that order, before the private constructor stores all
 * references.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemProductOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ImageView unavailableOptionView;

  private ItemProductOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView filterTitle,
      @NonNull ImageView unavailableOptionView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.filterTitle = filterTitle;
    this.unavailableOptionView = unavailableOptionView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the card comes back detached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductOptionBinding bind(@NonNull View rootView) {
    // The root view itself is the card view.
    MaterialCardView cardView = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.filterTitle;
      TextView filterTitle = rootView.findViewById(id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.unavailableOptionView;
      ImageView unavailableOptionView = rootView.findViewById(id);
      if (unavailableOptionView == null) {
        break missingId;
      }

      return new ItemProductOptionBinding((MaterialCardView) rootView, cardView, filterTitle,
          unavailableOptionView);
    }
    // id names the first missing child. If filterTitle is present but unavailableOptionView is
    // absent, id was reassigned to R.id.unavailableOptionView before its lookup, so that name, not
    // filterTitle's, ends up in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
