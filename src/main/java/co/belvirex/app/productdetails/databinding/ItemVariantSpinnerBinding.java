/*
 * Gives typed access to the image and text views of the item_variant_spinner layout under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which finds both
 * views by ID and builds the holder, or throws a NullPointerException naming the missing ID.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

/**
 * A view binding class for the item_variant_spinner layout file.
 */
public final class ItemVariantSpinnerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Set once by bind and never null, since bind throws before construction if the lookup fails.
     */
    public final ImageView optionImageView;

    public final TextView optionTextView;

    private ItemVariantSpinnerBinding(LinearLayout rootView, ImageView optionImageView,
            TextView optionTextView) {
        this.rootView = rootView;
        this.optionImageView = optionImageView;
        this.optionTextView = optionTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached item with no parent to take layout params from.
     */
    public static ItemVariantSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVariantSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_variant_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVariantSpinnerBinding bind(View rootView) {
        int id;
        // If optionImageView is found but optionTextView is not, id still holds
        // R.id.optionTextView when the break leaves the block, and that name goes into the
        // exception message.
        missingId: {
            id = R.id.optionImageView;
            ImageView optionImageView = (ImageView) rootView.findViewById(id);
            if (optionImageView == null) {
                break missingId;
            }

            id = R.id.optionTextView;
            TextView optionTextView = (TextView) rootView.findViewById(id);
            if (optionTextView == null) {
                break missingId;
            }

            return new ItemVariantSpinnerBinding((LinearLayout) rootView, optionImageView,
                    optionTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
