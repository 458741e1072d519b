/*
 * Binds the recommendations section, a constraint layout with a title and a recycler view. Callers
 * can use either inflate overload, both of which end in bind, or call bind directly on a root that
 * is already inflated. bind needs both children to exist and builds the binding only when they do.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

public final class ViewSearchRecommendationsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recommendationsRecyclerView;
    @NonNull
    public final TextView titleTextView;

    private ViewSearchRecommendationsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull RecyclerView recommendationsRecyclerView,
                                             @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.recommendationsRecyclerView = recommendationsRecyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchRecommendationsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchRecommendationsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build the root's layout params
        // from that parent. When attachToParent is true the parent must be non-null, or addView
        // throws.
        final View root = inflater.inflate(R.layout.view_search_recommendations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchRecommendationsBinding bind(@NonNull View rootView) {
        int id;
        // The recycler view is checked before the title, so if both are missing the error names
        // recommendationsRecyclerView.
        missingId: {
            id = R.id.recommendationsRecyclerView;
            @NonNull RecyclerView recommendationsRecyclerView = rootView.findViewById(id);
            if (recommendationsRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            @NonNull TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast without a check. A layout whose root is not a ConstraintLayout
            // throws ClassCastException here, after both lookups have succeeded.
            return new ViewSearchRecommendationsBinding((ConstraintLayout) rootView,
                    recommendationsRecyclerView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
