/*
 * Binds the ugc block: a ConstraintLayout root with a title TextView, a RecyclerView and a
 * view-all TextView. inflate produces the layout and passes it to bind, which resolves the three
 * children in declaration order. It fails with the first missing id's resource name, so once an
 * instance is constructed no field is null.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView ugcBlockRecyclerView;

  @NonNull
  public final TextView viewAllTextView;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemBlockUgcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextView,
      @NonNull RecyclerView ugcBlockRecyclerView, @NonNull TextView viewAllTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.ugcBlockRecyclerView = ugcBlockRecyclerView;
    this.viewAllTextView = viewAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root take the parent's layout
    // params, while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.item_block_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockUgcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after titleTextView was found; a missing title skips this lookup and the next
      // one.
      id = R.id.ugcBlockRecyclerView;
      RecyclerView ugcBlockRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (ugcBlockRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAllTextView;
      TextView viewAllTextView = (TextView) rootView.findViewById(id);
      if (viewAllTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, matching getRoot's declared return type.
      return new ItemBlockUgcBinding((ConstraintLayout) rootView, titleTextView,
          ugcBlockRecyclerView, viewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
