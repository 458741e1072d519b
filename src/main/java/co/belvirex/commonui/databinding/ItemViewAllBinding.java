/*
 * Binds a one-label "view all" item. inflate creates the tree from R.layout.item_view_all and
 * hands it to bind, which requires the itemName label. If the label is absent, bind throws a
 * NullPointerException naming it.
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
 * A view binding class for the item_view_all.xml layout file
 */
public final class ItemViewAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemName;

    /**
     * Private, so only bind creates instances, after itemName has been confirmed non-null.
     */
    private ItemViewAllBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root, not the parent, reaches bind. The parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_view_all, parent, false);
        // A true flag with a null parent would fail at addView, so parent is required in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewAllBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // With a single child, a failed lookup always reports itemName.
        missingId: {
            id = R.id.itemName;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemViewAllBinding((ConstraintLayout) rootView, itemName);
        }
        // Resolves the int id to a name such as one ending in id/itemName for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
