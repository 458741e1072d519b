/*
 * Wraps the item_selected_store layout and gives callers its edit icon and three text views as
 * fields. inflate builds the tree and delegates to bind. bind looks up the four ids in order and
 * returns a new instance only when all are found; otherwise it throws with the resource name of
 * the first missing one. Because the constructor is private, bind is the single place where a
 * binding is assembled.
 */
package co.belvirex.app.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.checkout.R;

public final class ItemSelectedStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView editStore;

  @NonNull
  public final TextView pickupLabel;

  @NonNull
  public final TextView shipToStoreTitle;

  @NonNull
  public final TextView storeName;

  /**
   * Stores the views without checks; callers reach it only through bind.
   */
  private ItemSelectedStoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView editStore,
      @NonNull TextView pickupLabel, @NonNull TextView shipToStoreTitle,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.editStore = editStore;
    this.pickupLabel = pickupLabel;
    this.shipToStoreTitle = shipToStoreTitle;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The actual attach is done separately
    // so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.item_selected_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run editStore, pickupLabel, shipToStoreTitle, storeName in that order. Only the
      // first absent id is reported, even if several are missing.
      id = R.id.editStore;
      ImageView editStore = rootView.findViewById(id);
      if (editStore == null) {
        break missingId;
      }

      id = R.id.pickupLabel;
      TextView pickupLabel = rootView.findViewById(id);
      if (pickupLabel == null) {
        break missingId;
      }

      id = R.id.shipToStoreTitle;
      TextView shipToStoreTitle = rootView.findViewById(id);
      if (shipToStoreTitle == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      return new ItemSelectedStoreBinding((FrameLayout) rootView, editStore, pickupLabel,
          shipToStoreTitle, storeName);
    }
    // Reached only through a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
