/*
 * Gives typed access to the nine views of the activity_photo_search layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, which fetches each view by ID in a fixed order.
 * The views go into final public fields, while the root is held privately and returned by getRoot.
 * The first lookup that returns null stops the search and raises a NullPointerException naming
 * that view, so a binding exists only when every view was found.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

public final class ActivityPhotoSearchBinding implements ViewBinding {
    public final LinearLayout buttonLayout;
    public final ImageView closeImageView;
    public final TextView featureDescriptionTextView;
    public final TextView feedDescriptionTextView;
    public final ImageView photoImageView;
    public final ProgressBar progress;
    /**
     * This field is reached only through getRoot. bind casts the view it is given to ScrollView
     * only after all nine lookups succeed, so a root of another type fails with ClassCastException
     * at that point.
     */
    private final ScrollView rootView;
    public final Button selectPhotoButton;
    public final Button takePhotoButton;
    public final TextView titleTextView;

    private ActivityPhotoSearchBinding(ScrollView rootView, LinearLayout buttonLayout, ImageView closeImageView, TextView featureDescriptionTextView, TextView feedDescriptionTextView, ImageView photoImageView, ProgressBar progress, Button selectPhotoButton, Button takePhotoButton, TextView titleTextView) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.closeImageView = closeImageView;
        this.featureDescriptionTextView = featureDescriptionTextView;
        this.feedDescriptionTextView = feedDescriptionTextView;
        this.photoImageView = photoImageView;
        this.progress = progress;
        this.selectPhotoButton = selectPhotoButton;
        this.takePhotoButton = takePhotoButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityPhotoSearchBinding inflate(LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root, and because
        // attachToParent is false the parent is never touched.
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for it without
        // adding the view. Adding is done by hand below, so bind sees the same root in both cases.
        View root = inflater.inflate(R.layout.activity_photo_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPhotoSearchBinding bind(View rootView) {
        // id holds the ID being looked up, so on failure it names the view that was not found. If
        // buttonLayout and closeImageView are found but featureDescriptionTextView is null, the
        // nested checks fall through with id equal to R.id.featureDescriptionTextView.
        int id = R.id.buttonLayout;
        LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(R.id.buttonLayout);
        if (buttonLayout != null) {
            id = R.id.closeImageView;
            ImageView closeImageView = (ImageView) rootView.findViewById(R.id.closeImageView);
            if (closeImageView != null) {
                id = R.id.featureDescriptionTextView;
                TextView featureDescriptionTextView = (TextView) rootView.findViewById(R.id.featureDescriptionTextView);
                if (featureDescriptionTextView != null) {
                    id = R.id.feedDescriptionTextView;
                    TextView feedDescriptionTextView = (TextView) rootView.findViewById(R.id.feedDescriptionTextView);
                    if (feedDescriptionTextView != null) {
                        id = R.id.photoImageView;
                        ImageView photoImageView = (ImageView) rootView.findViewById(R.id.photoImageView);
                        if (photoImageView != null) {
                            id = R.id.progress;
                            ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
                            if (progress != null) {
                                id = R.id.selectPhotoButton;
                                Button selectPhotoButton = (Button) rootView.findViewById(R.id.selectPhotoButton);
                                if (selectPhotoButton != null) {
                                    id = R.id.takePhotoButton;
                                    Button takePhotoButton = (Button) rootView.findViewById(R.id.takePhotoButton);
                                    if (takePhotoButton != null) {
                                        id = R.id.titleTextView;
                                        TextView titleTextView = (TextView) rootView.findViewById(R.id.titleTextView);
                                        if (titleTextView != null) {
                                            return new ActivityPhotoSearchBinding((ScrollView) rootView, buttonLayout, closeImageView, featureDescriptionTextView, feedDescriptionTextView, photoImageView, progress, selectPhotoButton, takePhotoButton, titleTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // Only the first missing view in lookup order is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
