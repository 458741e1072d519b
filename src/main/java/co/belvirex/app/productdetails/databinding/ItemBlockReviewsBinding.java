/*
 * Binds the reviews block: a LinearLayout root containing an add-first-review LinearLayout, a
 * RatingBar, a ConstraintLayout reviews panel, a RecyclerView of reviews, a title and a view-all
 * TextView. inflate creates the layout and passes it to bind, which resolves the six children in
 * field order and throws on the first one it cannot find. Each view found is kept in a final
 * public field.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

public final class ItemBlockReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type matches the layout's
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFirstReviewPanel;

  @NonNull
  public final RatingBar firstReviewRatingBar;

  @NonNull
  public final ConstraintLayout reviewsPanel;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAllReviews;

  private ItemBlockReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFirstReviewPanel, @NonNull RatingBar firstReviewRatingBar,
      @NonNull ConstraintLayout reviewsPanel, @NonNull RecyclerView reviewsRecyclerView,
      @NonNull TextView title, @NonNull TextView viewAllReviews) {
    this.rootView = rootView;
    this.addFirstReviewPanel = addFirstReviewPanel;
    this.firstReviewRatingBar = firstReviewRatingBar;
    this.reviewsPanel = reviewsPanel;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.title = title;
    this.viewAllReviews = viewAllReviews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole tree under rootView, so a view nested inside one of the
      // panels is still found by this flat sequence of lookups.
      id = R.id.addFirstReviewPanel;
      LinearLayout addFirstReviewPanel = (LinearLayout) rootView.findViewById(id);
      if (addFirstReviewPanel == null) {
        break missingId;
      }

      id = R.id.firstReviewRatingBar;
      RatingBar firstReviewRatingBar = (RatingBar) rootView.findViewById(id);
      if (firstReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewsPanel;
      ConstraintLayout reviewsPanel = (ConstraintLayout) rootView.findViewById(id);
      if (reviewsPanel == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      RecyclerView reviewsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      // Other blocks in this package use the same title id. The id only has to be unique within
      // this layout's tree, and findViewById returns the first match it reaches.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAllReviews;
      TextView viewAllReviews = (TextView) rootView.findViewById(id);
      if (viewAllReviews == null) {
        break missingId;
      }

      // All six references are non-null at this point, because every failed lookup leaves the
      // block before the constructor is reached.
      return new ItemBlockReviewsBinding((LinearLayout) rootView, addFirstReviewPanel,
          firstReviewRatingBar, reviewsPanel, reviewsRecyclerView, title, viewAllReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without viewAllReviews passes the first five lookups and arrives here
    // with id equal to R.id.viewAllReviews.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
