/*
 * Gives typed access to the dialog_abandoned_items layout: a LinearLayout root containing a logo
 * image, a count label, a RecyclerView and a title. inflate creates the tree and delegates to
 * bind. bind resolves the four children in a fixed order and fails fast on the first absent one,
 * so every field of a constructed binding is non-null.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

public final class DialogAbandonedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoImageView;

  @NonNull
  public final TextView itemsCountTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private DialogAbandonedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoImageView, @NonNull TextView itemsCountTextView,
      @NonNull RecyclerView productsRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.appLogoImageView = appLogoImageView;
    this.itemsCountTextView = itemsCountTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbandonedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive LayoutParams from, so the root's
    // layout_ attributes are not applied as LayoutParams and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbandonedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_abandoned_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbandonedItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appLogoImageView;
      ImageView appLogoImageView = rootView.findViewById(id);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.itemsCountTextView;
      TextView itemsCountTextView = rootView.findViewById(id);
      if (itemsCountTextView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = rootView.findViewById(id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a LinearLayout
      // therefore raises ClassCastException here rather than the missing-view error below.
      return new DialogAbandonedItemsBinding((LinearLayout) rootView, appLogoImageView,
          itemsCountTextView, productsRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
