/*
 * Binds the item_notification tree, whose root is a CardView, and exposes its two CardImageView
 * images, two nested ConstraintLayouts and four TextViews. The inflate overloads build the tree
 * and call bind, or bind takes a tree the caller already has. bind looks up the eight children by
 * ID in declaration order and stops at the first one that is absent. It builds an instance only
 * when all eight are present.
 */
package co.belvirex.app.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.notifications.R;
import co.belvirex.app.utils.customviews.CardImageView;

/**
 * A view binding class for the item_notification layout.
 */
public final class ItemNotificationBinding implements ViewBinding {
    /**
     * This is the same object as the public cardView field; bind sets both from the root it
     * receives.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardImageView appLogoCardImageView;

    @NonNull
    public final ConstraintLayout baseLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final CardImageView productCardImageView;

    @NonNull
    public final TextView storeNameTextView;

    @NonNull
    public final TextView titleTextView;

    private ItemNotificationBinding(
        @NonNull CardView rootView,
        @NonNull CardImageView appLogoCardImageView,
        @NonNull ConstraintLayout baseLayout,
        @NonNull CardView cardView,
        @NonNull TextView dateTextView,
        @NonNull ConstraintLayout headerLayout,
        @NonNull TextView messageTextView,
        @NonNull CardImageView productCardImageView,
        @NonNull TextView storeNameTextView,
        @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.appLogoCardImageView = appLogoCardImageView;
        this.baseLayout = baseLayout;
        this.cardView = cardView;
        this.dateTextView = dateTextView;
        this.headerLayout = headerLayout;
        this.messageTextView = messageTextView;
        this.productCardImageView = productCardImageView;
        this.storeNameTextView = storeNameTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with false lets the inflater build layout params suited to parent without
        // attaching the view. The addView below attaches only when attachToParent is true, and
        // bind receives the same root either way.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. Each break leaves it pointing at the view that was
        // missing, and the code after the block turns it into the error message.
        int id;
        missingId: {
            id = R.id.appLogoCardImageView;
            CardImageView appLogoCardImageView = (CardImageView) rootView.findViewById(id);
            if (appLogoCardImageView == null) {
                break missingId;
            }

            id = R.id.baseLayout;
            ConstraintLayout baseLayout = (ConstraintLayout) rootView.findViewById(id);
            if (baseLayout == null) {
                break missingId;
            }

            // The root itself serves as cardView instead of being looked up, so this view has no
            // missing-ID check. A root of another type fails here with ClassCastException before
            // the remaining lookups run.
            CardView cardView = (CardView) rootView;

            id = R.id.dateTextView;
            TextView dateTextView = (TextView) rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = (TextView) rootView.findViewById(id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.productCardImageView;
            CardImageView productCardImageView = (CardImageView) rootView.findViewById(id);
            if (productCardImageView == null) {
                break missingId;
            }

            id = R.id.storeNameTextView;
            TextView storeNameTextView = (TextView) rootView.findViewById(id);
            if (storeNameTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, in which rootView and cardView are the
            // same CardView. If a layout lacks both dateTextView and titleTextView, only
            // dateTextView is reported, because its lookup runs first.
            return new ItemNotificationBinding((CardView) rootView, appLogoCardImageView,
                    baseLayout, cardView, dateTextView, headerLayout, messageTextView,
                    productCardImageView, storeNameTextView, titleTextView);
        }
        // The resource name has the form package:id/entry; for example, it ends in
        // id/storeNameTextView when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
