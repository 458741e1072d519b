/*
 * Binds an empty-state view made of an icon, a headline label and a description label in a
 * LinearLayout root. inflate turns R.layout.view_empty_state into a view tree and passes it to
 * bind. bind resolves all three children by id and returns a binding only when each is present.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the view_empty_state.xml layout file
 */
public final class ViewEmptyStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView noResultsDescriptionLabel;

    @NonNull
    public final TextView noResultsLabel;

    /**
     * Only bind calls this, so every argument has already passed a null check.
     */
    private ViewEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView noResultsDescriptionLabel, @NonNull TextView noResultsLabel) {
        this.rootView = rootView;
        this.icon = icon;
        this.noResultsDescriptionLabel = noResultsDescriptionLabel;
        this.noResultsLabel = noResultsLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the empty-state root is what bind receives. A non-null parent only
        // supplies matching layout params.
        View root = inflater.inflate(R.layout.view_empty_state, parent, false);
        // parent must be non-null when this flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Lookups go icon, noResultsDescriptionLabel, noResultsLabel. If the icon is missing, the
        // labels are never searched for.
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.noResultsDescriptionLabel;
            TextView noResultsDescriptionLabel = rootView.findViewById(id);
            if (noResultsDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.noResultsLabel;
            TextView noResultsLabel = rootView.findViewById(id);
            if (noResultsLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewEmptyStateBinding((LinearLayout) rootView, icon, noResultsDescriptionLabel,
                    noResultsLabel);
        }
        // Converts the failed int id to its resource name, for example one ending in
        // id/noResultsLabel, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
