/*
 * Binds the fragment_dashboard_tab layout. It has the same shape as ActivityDashboardBinding, a
 * ConstraintLayout root with a ProgressBar and a RecyclerView, but inflates a different layout
 * resource. Both inflate overloads end in bind. bind resolves progressIndicator and then
 * recyclerView, and throws a NullPointerException naming the first ID not found. The references
 * are fixed at construction and exposed as public final fields.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

public final class FragmentDashboardTabBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ProgressBar progressIndicator;
    public final RecyclerView recyclerView;

    private FragmentDashboardTabBinding(ConstraintLayout rootView, ProgressBar progressIndicator,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDashboardTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy with no parent layout params; the caller attaches
        // getRoot() where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. The explicit addView below then
        // attaches the view, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_dashboard_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentDashboardTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The IDs are checked in the same order as the fields are declared. A break leaves id on
        // the ID that failed.
        missingId: {
            id = R.id.progressIndicator;
            ProgressBar progressIndicator = rootView.findViewById(id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentDashboardTabBinding((ConstraintLayout) rootView, progressIndicator,
                    recyclerView);
        }
        // Example: if the layout lacks progressIndicator, the break happens before recyclerView is
        // assigned, so the message names progressIndicator even if recyclerView is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
