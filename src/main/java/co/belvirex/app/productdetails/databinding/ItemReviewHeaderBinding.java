/*
 * Wraps item_review_header, giving typed access to an image inside a card, a title, a rating bar
 * with its info text, and an AppCompatButton. The two inflate overloads share one path: inflate
 * without attaching, optionally add the root to the given parent, then call bind. bind resolves
 * all six child views by ID, casting each to the type its field declares. It either returns a
 * holder whose fields never change or throws for the first ID it cannot find.
 */
package co.belvirex.app.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.productdetails.R;

/**
 * A view binding class for the item_review_header layout file.
 */
public final class ItemReviewHeaderBinding implements ViewBinding {
    /**
     * The private constructor, reached only from bind, sets this field and every public field
     * exactly once.
     */
    private final ConstraintLayout rootView;

    public final ImageView image;

    public final CardView imageCard;

    public final TextView productTitle;

    public final RatingBar ratingBar;

    public final TextView ratingInfo;

    public final AppCompatButton writeReviewButton;

    private ItemReviewHeaderBinding(ConstraintLayout rootView, ImageView image, CardView imageCard,
            TextView productTitle, RatingBar ratingBar, TextView ratingInfo,
            AppCompatButton writeReviewButton) {
        this.rootView = rootView;
        this.image = image;
        this.imageCard = imageCard;
        this.productTitle = productTitle;
        this.ratingBar = ratingBar;
        this.ratingInfo = ratingInfo;
        this.writeReviewButton = writeReviewButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReviewHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, the parent is still passed to the inflater, which can use it
     * to create layout params for the root without adding the view to it.
     */
    public static ItemReviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReviewHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = (CardView) rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.productTitle;
            TextView productTitle = (TextView) rootView.findViewById(id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingInfo;
            TextView ratingInfo = (TextView) rootView.findViewById(id);
            if (ratingInfo == null) {
                break missingId;
            }

            id = R.id.writeReviewButton;
            // The cast expects the found view to be an AppCompatButton or a subclass of it. A view
            // of any other class with this ID raises a ClassCastException rather than the
            // missing-view exception.
            AppCompatButton writeReviewButton = (AppCompatButton) rootView.findViewById(id);
            if (writeReviewButton == null) {
                break missingId;
            }

            return new ItemReviewHeaderBinding((ConstraintLayout) rootView, image, imageCard,
                    productTitle, ratingBar, ratingInfo, writeReviewButton);
        }
        // getResourceName renders the numeric ID as a package:type/entry string, and concat
        // appends it to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
