/*
 * Binds the menu_dashboard_drawer tree, exposing a background image and a RecyclerView found by
 * ID, plus the root ConstraintLayout itself. The inflate overloads create the tree and pass it to
 * bind, and bind can also take a tree the caller already has. A missing child aborts with a
 * NullPointerException naming its resource ID.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

/**
 * A view binding class for the menu_dashboard_drawer layout.
 */
public final class MenuDashboardDrawerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView menuBackground;

    @NonNull
    public final ConstraintLayout menuDashboardParent;

    @NonNull
    public final RecyclerView menuRecyclerView;

    private MenuDashboardDrawerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView menuBackground,
        @NonNull ConstraintLayout menuDashboardParent,
        @NonNull RecyclerView menuRecyclerView
    ) {
        this.rootView = rootView;
        this.menuBackground = menuBackground;
        this.menuDashboardParent = menuDashboardParent;
        this.menuRecyclerView = menuRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuDashboardDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuDashboardDrawerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is given only so the inflater can create matching layout params. Attaching is
        // left to addView, which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.menu_dashboard_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuDashboardDrawerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.menuBackground;
            ImageView menuBackground = (ImageView) rootView.findViewById(id);
            if (menuBackground == null) {
                break missingId;
            }

            // The root is reused as menuDashboardParent rather than looked up, so getRoot() and
            // this field return the same object and this view needs no missing-ID check. A root
            // that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout menuDashboardParent = (ConstraintLayout) rootView;

            id = R.id.menuRecyclerView;
            RecyclerView menuRecyclerView = (RecyclerView) rootView.findViewById(id);
            if (menuRecyclerView == null) {
                break missingId;
            }

            return new MenuDashboardDrawerBinding((ConstraintLayout) rootView, menuBackground,
                    menuDashboardParent, menuRecyclerView);
        }
        // This line is reached only through a break, and id names the lookup that failed. For
        // example, with no menuRecyclerView the message ends in that view's resource name, of the
        // form package:id/menuRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
