/*
 * Wraps an inflated item_option_spinner view tree and exposes its five child views as typed,
 * non-null fields, so callers do not repeat lookups. Either inflate overload builds the tree from
 * the layout and passes it to bind. bind can also be called directly on a tree that is already
 * inflated. It resolves each child by ID and builds an instance only when all five are present.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

/**
 * A view binding class for the item_option_spinner layout.
 */
public final class ItemOptionSpinnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final FrameLayout optionIconItemLayout;

    @NonNull
    public final TextView optionItemTextView;

    @NonNull
    public final TextView symbolTextView;

    private ItemOptionSpinnerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull ImageView iconImageView,
        @NonNull FrameLayout optionIconItemLayout,
        @NonNull TextView optionItemTextView,
        @NonNull TextView symbolTextView
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.iconImageView = iconImageView;
        this.optionIconItemLayout = optionIconItemLayout;
        this.optionItemTextView = optionItemTextView;
        this.symbolTextView = symbolTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to derive layout params from, so the root
     * comes back detached and unsized.
     */
    @NonNull
    public static ItemOptionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionSpinnerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // attaching the view. The addView below attaches only on request, and bind gets the same
        // root either way.
        View root = inflater.inflate(R.layout.item_option_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionSpinnerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so when a break leaves the block it still holds the ID
            // that failed. Lookups run in field order, so if several views are missing only the
            // first is reported.
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) rootView.findViewById(id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.optionIconItemLayout;
            FrameLayout optionIconItemLayout = (FrameLayout) rootView.findViewById(id);
            if (optionIconItemLayout == null) {
                break missingId;
            }

            id = R.id.optionItemTextView;
            TextView optionItemTextView = (TextView) rootView.findViewById(id);
            if (optionItemTextView == null) {
                break missingId;
            }

            id = R.id.symbolTextView;
            TextView symbolTextView = (TextView) rootView.findViewById(id);
            if (symbolTextView == null) {
                break missingId;
            }

            // The root cast needs the layout's top-level element to be a ConstraintLayout; any
            // other type throws ClassCastException even when all children were found.
            return new ItemOptionSpinnerBinding((ConstraintLayout) rootView, divider, iconImageView,
                    optionIconItemLayout, optionItemTextView, symbolTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
