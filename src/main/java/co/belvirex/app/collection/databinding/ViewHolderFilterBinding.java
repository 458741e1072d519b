/*
 * Binds view_holder_filter, whose root is a MaterialCardView. bind casts the root to the card and
 * finds one child, the filterTitle TextView, by id. cardView and the private root field hold the
 * same object, so getRoot() and cardView can be used interchangeably.
 */
package co.belvirex.app.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.collection.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView filterTitle;

  private ViewHolderFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because it is not told to attach. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // The cast above runs first, so a root of the wrong type fails with ClassCastException before
    // the title is checked. A missing title throws NullPointerException carrying the id's resource
    // name, and no binding is returned.
    int id = R.id.filterTitle;
    TextView filterTitle = rootView.findViewById(id);
    if (filterTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewHolderFilterBinding((MaterialCardView) rootView, cardView, filterTitle);
  }
}
