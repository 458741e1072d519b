/*
 * Binds the item_dashboard_collections_carousel_item layout: a ConstraintLayout root with two
 * TextViews, an image, an overlay view and a ConstraintLayout Group. Both inflate overloads end in
 * bind, which resolves the five children once, in declaration order. bind throws a
 * NullPointerException naming the first ID it cannot find. The fields are public and final, so
 * each item holds its lookups for as long as its views exist.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

public final class ItemDashboardCollectionsCarouselItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView btnCollectionAction;
    public final TextView collectionTitle;
    /**
     * A ConstraintLayout Group is itself a View, so it is found by ID like any other child.
     * Setting its visibility applies to the views it references in the layout.
     */
    public final Group hideableGroup;
    public final ImageView itemImage;
    /**
     * Typed as plain View, so a view of any class with this ID passes the assignment in bind.
     */
    public final View viewOverlay;

    /**
     * The two TextView parameters come one after another. Swapping them would still compile, so
     * the argument order in bind must match the field order.
     */
    private ItemDashboardCollectionsCarouselItemBinding(ConstraintLayout rootView,
            TextView btnCollectionAction, TextView collectionTitle, Group hideableGroup,
            ImageView itemImage, View viewOverlay) {
        this.rootView = rootView;
        this.btnCollectionAction = btnCollectionAction;
        this.collectionTitle = collectionTitle;
        this.hideableGroup = hideableGroup;
        this.itemImage = itemImage;
        this.viewOverlay = viewOverlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDashboardCollectionsCarouselItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardCollectionsCarouselItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. A true attachToParent then needs a
        // non-null parent for the addView call.
        View view = inflater.inflate(R.layout.item_dashboard_collections_carousel_item, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDashboardCollectionsCarouselItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The order is btnCollectionAction, collectionTitle, hideableGroup, itemImage,
        // viewOverlay, and a break stops at the first failure.
        missingId: {
            id = R.id.btnCollectionAction;
            TextView btnCollectionAction = rootView.findViewById(id);
            if (btnCollectionAction == null) {
                break missingId;
            }

            id = R.id.collectionTitle;
            TextView collectionTitle = rootView.findViewById(id);
            if (collectionTitle == null) {
                break missingId;
            }

            id = R.id.hideableGroup;
            Group hideableGroup = rootView.findViewById(id);
            if (hideableGroup == null) {
                break missingId;
            }

            id = R.id.itemImage;
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.viewOverlay;
            View viewOverlay = rootView.findViewById(id);
            if (viewOverlay == null) {
                break missingId;
            }

            return new ItemDashboardCollectionsCarouselItemBinding((ConstraintLayout) rootView,
                    btnCollectionAction, collectionTitle, hideableGroup, itemImage, viewOverlay);
        }
        // Example: if hideableGroup is absent, id was last set to R.id.hideableGroup, so the
        // message names it even when itemImage and viewOverlay are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
