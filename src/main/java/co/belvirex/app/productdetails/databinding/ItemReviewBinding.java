/*
 * Wraps the item_review layout: a ConstraintLayout root holding a rating bar, three text views and
 * an image. Inflation and binding are separate steps, so bind can also attach to a root inflated
 * elsewhere. Either way, bind looks up the five child views in a fixed order and builds an
 * immutable holder only when all of them are present. A view that cannot be found ends binding
 * with a NullPointerException naming its resource ID.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

/**
 * A view binding class for the item_review layout file.
 */
public final class ItemReviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RatingBar ratingBar;

    public final TextView reviewContent;

    public final TextView reviewTitle;

    public final TextView userName;

    public final ImageView verifiedIcon;

    private ItemReviewBinding(ConstraintLayout rootView, RatingBar ratingBar,
            TextView reviewContent, TextView reviewTitle, TextView userName,
            ImageView verifiedIcon) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.reviewContent = reviewContent;
        this.reviewTitle = reviewTitle;
        this.userName = userName;
        this.verifiedIcon = verifiedIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a standalone view: no parent is given and nothing is attached.
     */
    public static ItemReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Without attaching, inflate returns the item's own root rather than the parent, and that
        // root is what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReviewBinding bind(View rootView) {
        int id;
        // The lookup order decides which ID is reported when several are absent. If reviewContent
        // and userName are both missing, the ratingBar check passes and reviewContent fails first,
        // so only that ID appears in the message.
        missingId: {
            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.reviewContent;
            TextView reviewContent = (TextView) rootView.findViewById(id);
            if (reviewContent == null) {
                break missingId;
            }

            id = R.id.reviewTitle;
            TextView reviewTitle = (TextView) rootView.findViewById(id);
            if (reviewTitle == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = (TextView) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.verifiedIcon;
            ImageView verifiedIcon = (ImageView) rootView.findViewById(id);
            if (verifiedIcon == null) {
                break missingId;
            }

            return new ItemReviewBinding((ConstraintLayout) rootView, ratingBar, reviewContent,
                    reviewTitle, userName, verifiedIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
