/*
 * Binds a sort option row made of a divider, a selection marker and a title. inflate creates the
 * tree from R.layout.item_sort and passes it to bind, which checks all three ids before building
 * the object. A missing view stops bind with a NullPointerException naming its id, so no
 * half-filled binding is returned.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the item_sort.xml file
 */
public final class ItemSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * divider and selectedMarker are typed as plain View, so any view class carrying these ids
     * satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View selectedMarker;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after all three lookups returned non-null.
     */
    private ItemSortBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull View selectedMarker, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.selectedMarker = selectedMarker;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the result is the row root. This keeps bind
        // working on the right view.
        View root = inflater.inflate(R.layout.item_sort, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSortBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // The order divider, selectedMarker, title decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.selectedMarker;
            View selectedMarker = rootView.findViewById(id);
            if (selectedMarker == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemSortBinding((ConstraintLayout) rootView, divider, selectedMarker, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
