/*
 * Holds the spinner_item_menu tree, exposing only its root ConstraintLayout and a single
 * AppCompatSpinner. inflate builds the tree and delegates to bind, which fails at once if the
 * spinner ID is absent.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

/**
 * A view binding class for the spinner_item_menu layout.
 */
public final class SpinnerItemMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner menuItemSpinner;

    private SpinnerItemMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatSpinner menuItemSpinner) {
        this.rootView = rootView;
        this.menuItemSpinner = menuItemSpinner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. Attaching is
        // left to the addView below, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.menuItemSpinner;
            // findViewById checks the root and then its descendants. A view with the right ID but
            // a different class would throw ClassCastException here rather than the
            // NullPointerException below.
            AppCompatSpinner menuItemSpinner = (AppCompatSpinner) rootView.findViewById(id);
            if (menuItemSpinner == null) {
                break missingId;
            }

            return new SpinnerItemMenuBinding((ConstraintLayout) rootView, menuItemSpinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
