/*
 * Binds the item_variant_color_selected layout, whose root is a LinearLayout, to typed fields for
 * a card, an image view and a text view. Callers either use one of the two inflate overloads or
 * pass an existing root to bind, and both paths end in bind. bind looks up the three child views
 * in order and throws an exception naming the first ID it fails to find.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

/**
 * A view binding class for the item_variant_color_selected layout file.
 */
public final class ItemVariantColorSelectedBinding implements ViewBinding {
    /**
     * getRoot returns this LinearLayout. bind casts the root to that class only after all three
     * lookups succeed, so a root of any other class raises a ClassCastException at that point.
     */
    private final LinearLayout rootView;

    public final CardView productImageCard;

    public final ImageView productImageView;

    public final TextView productNameTextView;

    private ItemVariantColorSelectedBinding(LinearLayout rootView, CardView productImageCard,
            ImageView productImageView, TextView productNameTextView) {
        this.rootView = rootView;
        this.productImageCard = productImageCard;
        this.productImageView = productImageView;
        this.productNameTextView = productNameTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemVariantColorSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVariantColorSelectedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_variant_color_selected, parent, false);
        // addView is reached only when attachToParent is true, and in that case parent must not be
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVariantColorSelectedBinding bind(View rootView) {
        int id;
        missingId: {
            // findViewById also matches the view it is called on, so these lookups cover the root
            // itself as well as all its descendants.
            id = R.id.productImageCard;
            CardView productImageCard = (CardView) rootView.findViewById(id);
            if (productImageCard == null) {
                break missingId;
            }

            id = R.id.productImageView;
            ImageView productImageView = (ImageView) rootView.findViewById(id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.productNameTextView;
            TextView productNameTextView = (TextView) rootView.findViewById(id);
            if (productNameTextView == null) {
                break missingId;
            }

            return new ItemVariantColorSelectedBinding((LinearLayout) rootView, productImageCard,
                    productImageView, productNameTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
