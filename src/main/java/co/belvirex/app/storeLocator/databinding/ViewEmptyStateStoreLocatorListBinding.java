/*
 * Binds the empty-state view shown for the store list, a constraint layout with a no-results
 * title, a description label and an icon. It can be inflated on its own.
 * FragmentStoreLocatorListBinding also calls bind on the included view in its own layout, so this
 * bind checks the empty-state children in both cases.
 */
package co.belvirex.app.storeLocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.storeLocator.R;

public final class ViewEmptyStateStoreLocatorListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView noResultsDescriptionLabel;
    @NonNull
    public final TextView noResultsLabel;
    @NonNull
    public final ImageView notSeenIcon;

    private ViewEmptyStateStoreLocatorListBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull TextView noResultsDescriptionLabel,
                                                  @NonNull TextView noResultsLabel,
                                                  @NonNull ImageView notSeenIcon) {
        this.rootView = rootView;
        this.noResultsDescriptionLabel = noResultsDescriptionLabel;
        this.noResultsLabel = noResultsLabel;
        this.notSeenIcon = notSeenIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyStateStoreLocatorListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root's own layout_ attributes
        // are dropped until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyStateStoreLocatorListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.view_empty_state_store_locator_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyStateStoreLocatorListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go description, title, icon. The first null result breaks out of the block
            // with id naming that view.
            id = R.id.noResultsDescriptionLabel;
            @NonNull TextView noResultsDescriptionLabel = rootView.findViewById(id);
            if (noResultsDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.noResultsLabel;
            @NonNull TextView noResultsLabel = rootView.findViewById(id);
            if (noResultsLabel == null) {
                break missingId;
            }

            id = R.id.notSeenIcon;
            @NonNull ImageView notSeenIcon = rootView.findViewById(id);
            if (notSeenIcon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The cast is unchecked, so a different root type
            // throws ClassCastException, including when this is reached through the list binding.
            return new ViewEmptyStateStoreLocatorListBinding((ConstraintLayout) rootView,
                    noResultsDescriptionLabel, noResultsLabel, notSeenIcon);
        }
        // When called from the list binding, this exception passes out of that binding's bind
        // unchanged and names the inner id, such as notSeenIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
