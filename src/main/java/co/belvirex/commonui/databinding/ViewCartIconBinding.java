/*
 * Binds a cart icon whose root layout doubles as the clickable area. inflate creates the tree from
 * R.layout.view_cart_icon and calls bind. bind takes the root itself as cartClick and looks up
 * only cartIcon by id. So the only missing-view error it can raise names cartIcon.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the view_cart_icon.xml layout file
 */
public final class ViewCartIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root: bind passes the root for both rootView and cartClick, so either
     * reference reaches the same layout.
     */
    @NonNull
    public final ConstraintLayout cartClick;

    @NonNull
    public final ImageView cartIcon;

    private ViewCartIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cartClick, @NonNull ImageView cartIcon) {
        this.rootView = rootView;
        this.cartClick = cartClick;
        this.cartIcon = cartIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCartIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the inflated root. Attaching to a non-null parent
        // follows when requested.
        View root = inflater.inflate(R.layout.view_cart_icon, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartIconBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        missingId: {
            // Taken from the root by cast instead of by id lookup, so it cannot be missing. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout cartClick = (ConstraintLayout) rootView;

            id = R.id.cartIcon;
            ImageView cartIcon = rootView.findViewById(id);
            if (cartIcon == null) {
                break missingId;
            }

            // The first two arguments are the same object, filling both rootView and cartClick.
            return new ViewCartIconBinding(cartClick, cartClick, cartIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
