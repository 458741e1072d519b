/*
 * Binds the item_dashboard_banner layout, a ConstraintLayout root holding one ImageView. With only
 * one view to check, bind tests it directly instead of using a labeled block. If the image is
 * absent, bind throws a NullPointerException naming its ID.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

public final class ItemDashboardBannerBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView image;

    private ItemDashboardBannerBinding(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDashboardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. Attaching afterwards requires a non-null parent
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.item_dashboard_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDashboardBannerBinding bind(@NonNull View rootView) {
        // Only this single ID is searched. findViewById looks through the root and all of its
        // descendants.
        int id = R.id.image;
        ImageView image = rootView.findViewById(id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws a ClassCastException if the root view is not a ConstraintLayout.
        return new ItemDashboardBannerBinding((ConstraintLayout) rootView, image);
    }
}
