/*
 * Binds the store-locator activity layout, a constraint layout holding a toolbar and a frame
 * container. The single-argument inflate delegates with no parent. Both overloads pass the new
 * tree to bind, which finds the container and the toolbar by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package co.belvirex.app.storeLocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.storeLocator.R;

public final class ActivityStoreLocatorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;

    private ActivityStoreLocatorBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreLocatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so the root's
        // own layout_ attributes are dropped until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreLocatorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_store_locator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreLocatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            @NonNull FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            @NonNull Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Both children are confirmed non-null before construction, so the public fields are
            // never null once a binding exists.
            return new ActivityStoreLocatorBinding((ConstraintLayout) rootView, container,
                    toolbar);
        }
        // The message is "Missing required view with ID: " followed by the resource name; for
        // example, it ends in id/toolbar when the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
