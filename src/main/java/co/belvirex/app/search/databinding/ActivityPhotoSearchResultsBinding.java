/*
 * Gives typed access to the views of the activity_photo_search_results layout, whose root is a
 * NestedScrollView. bind looks up eleven views by ID in a fixed order, among them a RecyclerView,
 * a Spinner and an EmbeddedPopup, and stores them in final public fields. containerScrollView is
 * not looked up: it is the root itself, so the same object sits in two fields. The first null
 * lookup aborts bind with a NullPointerException naming that view.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;
import co.belvirex.app.utils.customviews.EmbeddedPopup;

public final class ActivityPhotoSearchResultsBinding implements ViewBinding {
    public final RelativeLayout anchorsLayout;
    public final ImageView backImageView;
    public final ImageView closeImageView;
    public final ConstraintLayout container;
    /**
     * This is the same object as rootView. bind fills it with the root cast to NestedScrollView,
     * so it never comes from findViewById and can never be the view reported as missing.
     */
    public final NestedScrollView containerScrollView;
    public final ImageView photoImageView;
    public final EmbeddedPopup popup;
    public final RecyclerView productsRecyclerView;
    public final ProgressBar progressIndicator;
    /**
     * The root is private and exposed through getRoot, which returns the NestedScrollView type so
     * callers need no cast.
     */
    private final NestedScrollView rootView;
    public final LinearLayout replaceImageLayout;
    public final Spinner sortSpinner;
    public final TextView titleTextView;

    private ActivityPhotoSearchResultsBinding(NestedScrollView rootView, RelativeLayout anchorsLayout, ImageView backImageView, ImageView closeImageView, ConstraintLayout container, NestedScrollView containerScrollView, ImageView photoImageView, EmbeddedPopup popup, RecyclerView productsRecyclerView, ProgressBar progressIndicator, LinearLayout replaceImageLayout, Spinner sortSpinner, TextView titleTextView) {
        this.rootView = rootView;
        this.anchorsLayout = anchorsLayout;
        this.backImageView = backImageView;
        this.closeImageView = closeImageView;
        this.container = container;
        this.containerScrollView = containerScrollView;
        this.photoImageView = photoImageView;
        this.popup = popup;
        this.productsRecyclerView = productsRecyclerView;
        this.progressIndicator = progressIndicator;
        this.replaceImageLayout = replaceImageLayout;
        this.sortSpinner = sortSpinner;
        this.titleTextView = titleTextView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityPhotoSearchResultsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means no layout params are generated and the
        // parent is never touched.
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so the explicit addView below does the
        // attaching when attachToParent is true, and bind still receives this root. A true flag
        // with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.activity_photo_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhotoSearchResultsBinding bind(View rootView) {
        // id is updated before each lookup, so whichever findViewById returns null leaves its own
        // ID for the error message. For example, a layout without sortSpinner passes the nine
        // earlier lookups and reports R.id.sortSpinner.
        int id = R.id.anchorsLayout;
        RelativeLayout anchorsLayout = (RelativeLayout) rootView.findViewById(R.id.anchorsLayout);
        if (anchorsLayout != null) {
            id = R.id.backImageView;
            ImageView backImageView = (ImageView) rootView.findViewById(R.id.backImageView);
            if (backImageView != null) {
                id = R.id.closeImageView;
                ImageView closeImageView = (ImageView) rootView.findViewById(R.id.closeImageView);
                if (closeImageView != null) {
                    id = R.id.container;
                    ConstraintLayout container = (ConstraintLayout) rootView.findViewById(R.id.container);
                    if (container != null) {
                        // The cast happens here, once container has been found. A root that is not
                        // a NestedScrollView throws ClassCastException instead of the missing-view
                        // error.
                        NestedScrollView containerScrollView = (NestedScrollView) rootView;
                        id = R.id.photoImageView;
                        ImageView photoImageView = (ImageView) rootView.findViewById(R.id.photoImageView);
                        if (photoImageView != null) {
                            id = R.id.popup;
                            EmbeddedPopup popup = (EmbeddedPopup) rootView.findViewById(R.id.popup);
                            if (popup != null) {
                                id = R.id.productsRecyclerView;
                                RecyclerView productsRecyclerView = (RecyclerView) rootView.findViewById(R.id.productsRecyclerView);
                                if (productsRecyclerView != null) {
                                    id = R.id.progressIndicator;
                                    ProgressBar progressIndicator = (ProgressBar) rootView.findViewById(R.id.progressIndicator);
                                    if (progressIndicator != null) {
                                        id = R.id.replaceImageLayout;
                                        LinearLayout replaceImageLayout = (LinearLayout) rootView.findViewById(R.id.replaceImageLayout);
                                        if (replaceImageLayout != null) {
                                            id = R.id.sortSpinner;
                                            Spinner sortSpinner = (Spinner) rootView.findViewById(R.id.sortSpinner);
                                            if (sortSpinner != null) {
                                                id = R.id.titleTextView;
                                                TextView titleTextView = (TextView) rootView.findViewById(R.id.titleTextView);
                                                if (titleTextView != null) {
                                                    // containerScrollView is passed twice, once as the
                                                    // root and once as the public field, so both fields
                                                    // refer to the same view.
                                                    return new ActivityPhotoSearchResultsBinding(containerScrollView, anchorsLayout, backImageView, closeImageView, container, containerScrollView, photoImageView, popup, productsRecyclerView, progressIndicator, replaceImageLayout, sortSpinner, titleTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName turns the int ID into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
