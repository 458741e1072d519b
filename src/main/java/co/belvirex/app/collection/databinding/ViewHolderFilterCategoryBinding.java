/*
 * Binds view_holder_filter_category, a ConstraintLayout root that holds a categoryTitle TextView
 * and a nested RecyclerView. inflate builds the layout and defers to bind. bind finds both views
 * by id in that order and throws a NullPointerException naming the first one absent.
 */
package co.belvirex.app.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.collection.R;

public final class ViewHolderFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewHolderFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind, while parent, if given, supplies its
    // LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderFilterCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break skips the return and leaves id at the failed lookup, so the exception below names
    // it. If both views are absent, categoryTitle is reported.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the root and its descendants and returns the first view carrying
      // this id. Any match satisfies the check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ViewHolderFilterCategoryBinding((ConstraintLayout) rootView, categoryTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
