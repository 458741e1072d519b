/*
 * Binds the item_dashboard_collections_carousel layout: a ConstraintLayout root with a
 * RecyclerView, a ScrollingPagerIndicator and a NestedScrollableHost. inflate routes into bind,
 * which resolves the three children in the order indicator, recycler, host. bind throws a
 * NullPointerException naming the first ID not found. The binding only looks views up; it does not
 * attach the indicator to the recycler view.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;
import co.belvirex.app.utils.customviews.NestedScrollableHost;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemDashboardCollectionsCarouselBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ScrollingPagerIndicator circleIndicator;
    public final RecyclerView recyclerView;
    /**
     * Found by its own ID, separately from recyclerView. bind does not check how the two views are
     * nested.
     */
    public final NestedScrollableHost recyclerViewHost;

    private ItemDashboardCollectionsCarouselBinding(ConstraintLayout rootView,
            ScrollingPagerIndicator circleIndicator, RecyclerView recyclerView,
            NestedScrollableHost recyclerViewHost) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.recyclerView = recyclerView;
        this.recyclerViewHost = recyclerViewHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDashboardCollectionsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardCollectionsCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. With attachToParent true the view is added after
        // inflation, so parent must not be null.
        View view = inflater.inflate(R.layout.item_dashboard_collections_carousel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDashboardCollectionsCarouselBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Checked in declaration order: circleIndicator first, then recyclerView, then
        // recyclerViewHost. If several are missing, only the first one in this order is reported.
        missingId: {
            id = R.id.circleIndicator;
            ScrollingPagerIndicator circleIndicator = rootView.findViewById(id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewHost;
            NestedScrollableHost recyclerViewHost = rootView.findViewById(id);
            if (recyclerViewHost == null) {
                break missingId;
            }

            // The final cast throws a ClassCastException if the layout root is not a
            // ConstraintLayout, even when all three children were found.
            return new ItemDashboardCollectionsCarouselBinding((ConstraintLayout) rootView,
                    circleIndicator, recyclerView, recyclerViewHost);
        }
        // Example: if circleIndicator and recyclerView exist but recyclerViewHost does not, id
        // holds R.id.recyclerViewHost and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
