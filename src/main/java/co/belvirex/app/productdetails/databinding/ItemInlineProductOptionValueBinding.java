/*
 * Wraps the item_inline_product_option_value layout, whose root is a ConstraintLayout, together
 * with its name text and unavailable-option image. The inflate overloads create the layout and
 * pass its root to bind. bind looks up the two child views by ID and throws an exception naming
 * the first one it cannot find.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

/**
 * A view binding class for the item_inline_product_option_value layout file.
 */
public final class ItemInlineProductOptionValueBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as the root, because bind assigns the root view here rather than looking up a
     * child.
     */
    public final ConstraintLayout backgroundView;

    public final TextView nameTextView;

    public final ImageView unavailableOptionView;

    private ItemInlineProductOptionValueBinding(ConstraintLayout rootView,
            ConstraintLayout backgroundView, TextView nameTextView,
            ImageView unavailableOptionView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.nameTextView = nameTextView;
        this.unavailableOptionView = unavailableOptionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInlineProductOptionValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInlineProductOptionValueBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the check below, which
        // calls addView on parent and so requires it to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_inline_product_option_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInlineProductOptionValueBinding bind(View rootView) {
        int id;
        missingId: {
            // This root cast runs before any ID lookup, so a root of another type fails with a
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout backgroundView = (ConstraintLayout) rootView;

            id = R.id.nameTextView;
            TextView nameTextView = (TextView) rootView.findViewById(id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.unavailableOptionView;
            ImageView unavailableOptionView = (ImageView) rootView.findViewById(id);
            if (unavailableOptionView == null) {
                break missingId;
            }

            return new ItemInlineProductOptionValueBinding((ConstraintLayout) rootView,
                    backgroundView, nameTextView, unavailableOptionView);
        }
        // getResourceName turns the ID left by the last assignment into its name, so the message
        // names the lookup that failed. For example, it names unavailableOptionView when only the
        // name text was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
