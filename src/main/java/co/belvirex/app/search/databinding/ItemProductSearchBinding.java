/*
 * Gives typed access to the four views of the item_product_search layout: a CardView, name and
 * price text views and an image view, under a ConstraintLayout root. inflate loads the layout and
 * bind looks each view up by ID and stores them in final fields. The first missing view raises a
 * NullPointerException naming it.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

public final class ItemProductSearchBinding implements ViewBinding {
    public final CardView cardView;
    public final TextView itemNameTextView;
    public final TextView itemPriceTextView;
    public final ImageView productImageImageView;
    private final ConstraintLayout rootView;

    private ItemProductSearchBinding(ConstraintLayout rootView, CardView cardView, TextView itemNameTextView, TextView itemPriceTextView, ImageView productImageImageView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.itemNameTextView = itemNameTextView;
        this.itemPriceTextView = itemPriceTextView;
        this.productImageImageView = productImageImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemProductSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false lets the inflater give the root the parent's
     * layout params while leaving it unattached, so it can be added to the parent later.
     */
    public static ItemProductSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductSearchBinding bind(View rootView) {
        // id tracks the lookup in progress. If itemPriceTextView is absent, cardView and
        // itemNameTextView pass and the message names R.id.itemPriceTextView.
        int id = R.id.cardView;
        CardView cardView = (CardView) rootView.findViewById(R.id.cardView);
        if (cardView != null) {
            id = R.id.itemNameTextView;
            TextView itemNameTextView = (TextView) rootView.findViewById(R.id.itemNameTextView);
            if (itemNameTextView != null) {
                id = R.id.itemPriceTextView;
                TextView itemPriceTextView = (TextView) rootView.findViewById(R.id.itemPriceTextView);
                if (itemPriceTextView != null) {
                    id = R.id.productImageImageView;
                    ImageView productImageImageView = (ImageView) rootView.findViewById(R.id.productImageImageView);
                    if (productImageImageView != null) {
                        // The root is cast only after all four lookups succeed. A root that is not
                        // a ConstraintLayout throws ClassCastException here.
                        return new ItemProductSearchBinding((ConstraintLayout) rootView, cardView, itemNameTextView, itemPriceTextView, productImageImageView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
