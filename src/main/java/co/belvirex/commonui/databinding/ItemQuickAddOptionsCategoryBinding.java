/*
 * Binds the quick-add options category layout. inflate builds the tree from
 * R.layout.item_quick_add_options_category and passes it to bind, which finds the divider, the
 * RecyclerView and the title label by id. An instance is created only after all three are found,
 * so its public fields are never null. A missing child ends in a NullPointerException naming that
 * id.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the item_quick_add_options_category.xml file
 */
public final class ItemQuickAddOptionsCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleLabel;

    /**
     * Called only from bind, after each view has passed its null check.
     */
    private ItemQuickAddOptionsCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerView, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuickAddOptionsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuickAddOptionsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root rather than the parent.
        // Attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.item_quick_add_options_category, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuickAddOptionsCategoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Lookups run in the order dividerView, recyclerView, titleLabel. If both dividerView and
        // titleLabel are absent, the message names dividerView, because the block stops at the
        // first failure.
        missingId: {
            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type throws
            // ClassCastException here, not the NullPointerException below.
            return new ItemQuickAddOptionsCategoryBinding((LinearLayout) rootView, dividerView,
                    recyclerView, titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
