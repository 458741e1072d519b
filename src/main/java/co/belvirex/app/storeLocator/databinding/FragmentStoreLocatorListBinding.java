/*
 * Binds the store list fragment layout, a constraint layout with a recycler view and an included
 * empty-state view. bind finds the recycler view, then finds the empty-state root and binds it
 * with ViewEmptyStateStoreLocatorListBinding. The outer binding therefore holds a nested binding
 * rather than a raw view.
 */
package co.belvirex.app.storeLocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.storeLocator.R;

public final class FragmentStoreLocatorListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewEmptyStateStoreLocatorListBinding viewEmptyState;

    private FragmentStoreLocatorListBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull ViewEmptyStateStoreLocatorListBinding viewEmptyState) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewEmptyState = viewEmptyState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreLocatorListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreLocatorListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_store_locator_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreLocatorListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            // The recycler view is checked first, so if both views are absent the error names
            // recyclerView.
            @NonNull RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.viewEmptyState;
            // The included view is fetched as a plain View because the nested binding decides its
            // type and casts it to its own root type.
            final View viewEmptyState = rootView.findViewById(id);
            if (viewEmptyState == null) {
                break missingId;
            }
            // The nested bind does its own lookups and throws its own NullPointerException when an
            // empty-state child is absent. That error names the inner id and skips the missing-id
            // path of this method.
            final ViewEmptyStateStoreLocatorListBinding viewViewEmptyState = ViewEmptyStateStoreLocatorListBinding.bind(viewEmptyState);

            return new FragmentStoreLocatorListBinding((ConstraintLayout) rootView, recyclerView,
                    viewViewEmptyState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
