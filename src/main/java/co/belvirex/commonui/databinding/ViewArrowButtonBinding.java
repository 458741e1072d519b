/*
 * Binds an arrow button made of an arrow image and a label inside a RelativeLayout root. inflate
 * creates the tree from R.layout.view_arrow_button and delegates to bind. bind looks up both
 * children and returns a binding only if both exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the view_arrow_button.xml layout file
 */
public final class ViewArrowButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final TextView labelTextView;

    /**
     * Only bind calls this, so arrowImageView and labelTextView are always non-null here.
     */
    private ViewArrowButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowImageView, @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArrowButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the return value is the button root. parent, when given,
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.view_arrow_button, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArrowButtonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // arrowImageView is checked first, so if both children are missing the message names
        // arrowImageView.
        missingId: {
            id = R.id.arrowImageView;
            ImageView arrowImageView = rootView.findViewById(id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelTextView = rootView.findViewById(id);
            if (labelTextView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast. Otherwise ClassCastException is
            // thrown instead of the missing-view error.
            return new ViewArrowButtonBinding((RelativeLayout) rootView, arrowImageView,
                    labelTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
