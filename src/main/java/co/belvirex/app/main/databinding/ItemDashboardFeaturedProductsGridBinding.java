/*
 * Binds the item_dashboard_featured_products_grid layout: a LinearLayout root with a title, a
 * view-all TextView, a RecyclerView and three Space views. inflate passes the inflated hierarchy
 * to bind, which resolves the six children once. bind throws a NullPointerException naming the
 * first ID it cannot find. The binding exposes the views only; filling the list or reacting to the
 * view-all text happens elsewhere.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

public final class ItemDashboardFeaturedProductsGridBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * The three Space fields are required like the other views, so removing any of them from the
     * layout makes bind throw.
     */
    public final Space bottomSpace;
    public final TextView collectionTitle;
    public final Space middleSpace;
    public final RecyclerView recyclerView;
    public final Space topSpace;
    public final TextView viewAll;

    /**
     * Three Space parameters and two TextView parameters share types, so misordered arguments
     * still compile. The call in bind must keep this order.
     */
    private ItemDashboardFeaturedProductsGridBinding(LinearLayout rootView, Space bottomSpace,
            TextView collectionTitle, Space middleSpace, RecyclerView recyclerView,
            Space topSpace, TextView viewAll) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.collectionTitle = collectionTitle;
        this.middleSpace = middleSpace;
        this.recyclerView = recyclerView;
        this.topSpace = topSpace;
        this.viewAll = viewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDashboardFeaturedProductsGridBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardFeaturedProductsGridBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. attachToParent true then calls addView,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_dashboard_featured_products_grid, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDashboardFeaturedProductsGridBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The IDs are checked in field declaration order: bottomSpace, collectionTitle,
        // middleSpace, recyclerView, topSpace, viewAll. The first missing one in this order is the
        // one reported.
        missingId: {
            id = R.id.bottomSpace;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.collectionTitle;
            TextView collectionTitle = rootView.findViewById(id);
            if (collectionTitle == null) {
                break missingId;
            }

            id = R.id.middleSpace;
            Space middleSpace = rootView.findViewById(id);
            if (middleSpace == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topSpace;
            Space topSpace = rootView.findViewById(id);
            if (topSpace == null) {
                break missingId;
            }

            id = R.id.viewAll;
            TextView viewAll = rootView.findViewById(id);
            if (viewAll == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root view is not a LinearLayout, even when all
            // six children were found.
            return new ItemDashboardFeaturedProductsGridBinding((LinearLayout) rootView, bottomSpace,
                    collectionTitle, middleSpace, recyclerView, topSpace, viewAll);
        }
        // Example: if both topSpace and viewAll are missing, the break happens at topSpace, so id
        // holds R.id.topSpace and the message names topSpace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
