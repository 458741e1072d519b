/*
 * Gives typed access to the eight views of the activity_search layout, whose root is a
 * RelativeLayout; they include the project's SearchBar, SearchRecommendationsView and
 * EmptyStateView. inflate creates the layout and passes the root to bind, which finds each view by
 * ID in a set order and stores them in final public fields. A missing view ends bind with a
 * NullPointerException naming it, and a root of another type fails the RelativeLayout cast.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;
import co.belvirex.app.search.utils.customviews.SearchBar;
import co.belvirex.app.search.utils.customviews.SearchRecommendationsView;
import co.belvirex.app.utils.customviews.EmptyStateView;

public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout barcodeScannerLayout;
    public final LinearLayout photoSearchLayout;
    public final ProgressBar progressIndicator;
    public final RecyclerView recyclerView;
    /**
     * The root is held privately and handed out by getRoot already typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final SearchBar searchBar;
    public final EmptyStateView searchEmptyStateView;
    public final SearchRecommendationsView searchRecommendationsView;
    public final Toolbar toolbar;

    private ActivitySearchBinding(RelativeLayout rootView, LinearLayout barcodeScannerLayout, LinearLayout photoSearchLayout, ProgressBar progressIndicator, RecyclerView recyclerView, SearchBar searchBar, EmptyStateView searchEmptyStateView, SearchRecommendationsView searchRecommendationsView, Toolbar toolbar) {
        this.rootView = rootView;
        this.barcodeScannerLayout = barcodeScannerLayout;
        this.photoSearchLayout = photoSearchLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.searchEmptyStateView = searchEmptyStateView;
        this.searchRecommendationsView = searchRecommendationsView;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the layout is built standalone, with no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching happens below only when attachToParent is
        // true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        // Each step writes the next ID into id before calling findViewById, so the exception names
        // the first absent view in this order. With recyclerView missing, the three earlier
        // lookups succeed and the message names R.id.recyclerView.
        int id = R.id.barcodeScannerLayout;
        LinearLayout barcodeScannerLayout = (LinearLayout) rootView.findViewById(R.id.barcodeScannerLayout);
        if (barcodeScannerLayout != null) {
            id = R.id.photoSearchLayout;
            LinearLayout photoSearchLayout = (LinearLayout) rootView.findViewById(R.id.photoSearchLayout);
            if (photoSearchLayout != null) {
                id = R.id.progressIndicator;
                ProgressBar progressIndicator = (ProgressBar) rootView.findViewById(R.id.progressIndicator);
                if (progressIndicator != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        id = R.id.searchBar;
                        // The cast assumes the view with this ID is a SearchBar. A view of another
                        // type throws ClassCastException instead of the missing-view error.
                        SearchBar searchBar = (SearchBar) rootView.findViewById(R.id.searchBar);
                        if (searchBar != null) {
                            id = R.id.searchEmptyStateView;
                            EmptyStateView searchEmptyStateView = (EmptyStateView) rootView.findViewById(R.id.searchEmptyStateView);
                            if (searchEmptyStateView != null) {
                                id = R.id.searchRecommendationsView;
                                SearchRecommendationsView searchRecommendationsView = (SearchRecommendationsView) rootView.findViewById(R.id.searchRecommendationsView);
                                if (searchRecommendationsView != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
                                    if (toolbar != null) {
                                        // This line is reached only when all eight lookups are
                                        // non-null, and the cast of the root to RelativeLayout
                                        // happens here.
                                        return new ActivitySearchBinding((RelativeLayout) rootView, barcodeScannerLayout, photoSearchLayout, progressIndicator, recyclerView, searchBar, searchEmptyStateView, searchRecommendationsView, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
