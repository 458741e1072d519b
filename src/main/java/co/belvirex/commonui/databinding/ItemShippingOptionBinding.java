/*
 * Binds a shipping option row. inflate creates the tree from R.layout.item_shipping_option,
 * optionally adds it to a parent, and returns bind's result. bind looks up the icon and the two
 * labels by id and builds the object only when all three exist. The private constructor keeps bind
 * as the sole entry point, so the public fields are always non-null.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the item_shipping_option.xml file
 */
public final class ItemShippingOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView shippingIcon;

    @NonNull
    public final TextView shippingSubtitleLabel;

    @NonNull
    public final TextView shippingTitleLabel;

    /**
     * Only reachable through bind, so every view passed in has already been found.
     */
    private ItemShippingOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView shippingIcon, @NonNull TextView shippingSubtitleLabel,
            @NonNull TextView shippingTitleLabel) {
        this.rootView = rootView;
        this.shippingIcon = shippingIcon;
        this.shippingSubtitleLabel = shippingSubtitleLabel;
        this.shippingTitleLabel = shippingTitleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShippingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create matching layout params. attachToRoot stays false so
        // that the returned view is the inflated root, which bind expects.
        View root = inflater.inflate(R.layout.item_shipping_option, parent, false);
        // parent must not be null when this is true, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its root is a ConstraintLayout and it
     * contains all three ids.
     */
    @NonNull
    public static ItemShippingOptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Breaking out of this block leaves id at the failed lookup's value for the error message
        // below.
        missingId: {
            id = R.id.shippingIcon;
            ImageView shippingIcon = rootView.findViewById(id);
            if (shippingIcon == null) {
                break missingId;
            }

            id = R.id.shippingSubtitleLabel;
            TextView shippingSubtitleLabel = rootView.findViewById(id);
            if (shippingSubtitleLabel == null) {
                break missingId;
            }

            id = R.id.shippingTitleLabel;
            TextView shippingTitleLabel = rootView.findViewById(id);
            if (shippingTitleLabel == null) {
                break missingId;
            }

            // Reached only if shippingIcon, shippingSubtitleLabel and shippingTitleLabel were all
            // found. The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemShippingOptionBinding((ConstraintLayout) rootView, shippingIcon,
                    shippingSubtitleLabel, shippingTitleLabel);
        }
        // For example, a layout without shippingTitleLabel yields a message ending in
        // id/shippingTitleLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
