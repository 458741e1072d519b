/*
 * Gives typed access to the views of the activity_main layout: a RelativeLayout root with a
 * toolbar, a logo image, a cart icon view, logout controls and a FrameLayout container. Both
 * inflate overloads route into bind, which resolves each required child once in a fixed order. It
 * throws a NullPointerException carrying the resource name of the first ID it cannot find.
 * parentLayout and the root are the same object, so either reaches the top-level layout.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;
import co.belvirex.app.utils.customviews.CartIconView;

public final class ActivityMainBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView appLogo;
    /**
     * Custom view type. If a view with this ID has another class, the assignment in bind throws a
     * ClassCastException instead of the missing-view error.
     */
    public final CartIconView cartIconView;
    public final FrameLayout container;
    public final ConstraintLayout logoutButton;
    public final ImageView logoutIcon;
    /**
     * Not looked up by ID. bind fills it with the root view itself, so it always refers to the
     * same object as rootView.
     */
    public final RelativeLayout parentLayout;
    public final Toolbar toolbar;

    private ActivityMainBinding(RelativeLayout rootView, ImageView appLogo, CartIconView cartIconView,
            FrameLayout container, ConstraintLayout logoutButton, ImageView logoutIcon,
            RelativeLayout parentLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.cartIconView = cartIconView;
        this.container = container;
        this.logoutButton = logoutButton;
        this.logoutIcon = logoutIcon;
        this.parentLayout = parentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens afterwards, so attachToParent
        // true with a null parent throws a NullPointerException.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Checks run from appLogo down to toolbar. If several views are missing, only the first
        // one in this order is reported.
        missingId: {
            id = R.id.appLogo;
            ImageView appLogo = rootView.findViewById(id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.cartIconView;
            CartIconView cartIconView = rootView.findViewById(id);
            if (cartIconView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.logoutButton;
            ConstraintLayout logoutButton = rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.logoutIcon;
            ImageView logoutIcon = rootView.findViewById(id);
            if (logoutIcon == null) {
                break missingId;
            }

            // The root is reused instead of searched for, so no ID is checked for it. This cast
            // and the one in the constructor call throw a ClassCastException if the layout root is
            // not a RelativeLayout.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, appLogo, cartIconView,
                    container, logoutButton, logoutIcon, parentLayout, toolbar);
        }
        // Example: if appLogo through logoutIcon are present but toolbar is absent, id was last
        // set to R.id.toolbar, so the message names the toolbar ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
