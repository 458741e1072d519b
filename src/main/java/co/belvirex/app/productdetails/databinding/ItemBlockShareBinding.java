/*
 * Binds the share block: a ConstraintLayout root with an ImageView and a TextView. Either inflate
 * overload inflates the layout and delegates to bind. bind looks up both views and builds the
 * instance when both exist; otherwise it throws with the name of the first id it did not find.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView shareTextView;

  private ItemBlockShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareImageView, @NonNull TextView shareTextView) {
    this.rootView = rootView;
    this.shareImageView = shareImageView;
    this.shareTextView = shareTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container-derived layout params and no attachment; use the other
    // overload to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so when both views are absent the message names
      // shareImageView.
      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) rootView.findViewById(id);
      if (shareTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ItemBlockShareBinding((ConstraintLayout) rootView, shareImageView, shareTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
