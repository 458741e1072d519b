/*
 * Binds the fragment_notifications tree, exposing an EmptyStateView, a ProgressBar and a
 * RecyclerView plus the root ConstraintLayout. Callers either inflate the layout, which then runs
 * bind, or call bind on a tree they already have. bind looks up the three children in declaration
 * order and either returns a fully populated instance or throws, so every field is non-null once
 * constructed.
 */
package co.belvirex.app.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.notifications.R;
import co.belvirex.app.utils.customviews.EmptyStateView;

/**
 * A view binding class for the fragment_notifications layout.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyStateView emptyStateView;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentNotificationsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull EmptyStateView emptyStateView,
        @NonNull ProgressBar progressIndicator,
        @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent. The optional addView means the returned binding is the same whether or not the
        // view is attached.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyStateView;
            // The cast requires the view with this ID to be an EmptyStateView or a subclass; any
            // other class throws ClassCastException.
            EmptyStateView emptyStateView = (EmptyStateView) rootView.findViewById(id);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.progressIndicator;
            ProgressBar progressIndicator = (ProgressBar) rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentNotificationsBinding((ConstraintLayout) rootView, emptyStateView,
                    progressIndicator, recyclerView);
        }
        // getResourceName turns the numeric id into a readable name such as
        // package:id/progressIndicator, so the error says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
