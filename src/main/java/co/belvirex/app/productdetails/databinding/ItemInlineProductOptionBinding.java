/*
 * Holds direct references to the views of the item_inline_product_option layout so callers avoid
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind finds the four required child views by ID
 * and returns a holder whose fields never change. If any view is missing, construction stops with
 * an exception that names the first absent ID.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

/**
 * A view binding class for the item_inline_product_option layout file.
 */
public final class ItemInlineProductOptionBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class, so a root of any other
     * type fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final View dividerView;

    public final View fadeView;

    public final RecyclerView recyclerView;

    public final TextView titleTextView;

    private ItemInlineProductOptionBinding(ConstraintLayout rootView, View dividerView,
            View fadeView, RecyclerView recyclerView, TextView titleTextView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.fadeView = fadeView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInlineProductOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInlineProductOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that bind receives the item's own root. Attaching
        // is done by hand below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_inline_product_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInlineProductOptionBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // holding the first ID not found. For example, if dividerView and fadeView exist but
        // recycler_view does not, the exception names R.id.recycler_view.
        missingId: {
            id = R.id.dividerView;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.fadeView;
            View fadeView = rootView.findViewById(id);
            if (fadeView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ItemInlineProductOptionBinding((ConstraintLayout) rootView, dividerView,
                    fadeView, recyclerView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
