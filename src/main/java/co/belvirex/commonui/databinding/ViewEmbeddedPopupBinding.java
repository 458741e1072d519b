/*
 * Binds an embedded popup: a RelativeLayout root holding a content card, a content frame and two
 * arrow views. inflate builds the tree from R.layout.view_embedded_popup and passes it to bind.
 * bind finds the arrows and content views by id and uses the root itself as container. It builds
 * the binding only when every lookup succeeds, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the view_embedded_popup.xml layout file
 */
public final class ViewEmbeddedPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View arrowDown;

    @NonNull
    public final View arrowTop;

    /**
     * The same object as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final CardView contentCardView;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Private so only bind constructs it, after the null checks on each looked-up view.
     */
    private ViewEmbeddedPopupBinding(@NonNull RelativeLayout rootView, @NonNull View arrowDown,
            @NonNull View arrowTop, @NonNull RelativeLayout container,
            @NonNull CardView contentCardView, @NonNull FrameLayout contentContainer) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowTop = arrowTop;
        this.container = container;
        this.contentCardView = contentCardView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmbeddedPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmbeddedPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so this returns the popup root rather than parent. parent, if non-null,
        // only provides layout params.
        View root = inflater.inflate(R.layout.view_embedded_popup, parent, false);
        // A null parent with attachToParent true would fail at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmbeddedPopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Checks run arrowDown, arrowTop, contentCardView, then contentContainer. The first null
        // one is the id that gets reported.
        missingId: {
            id = R.id.arrowDown;
            View arrowDown = rootView.findViewById(id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.arrowTop;
            View arrowTop = rootView.findViewById(id);
            if (arrowTop == null) {
                break missingId;
            }

            // No lookup is done for container, so it cannot trigger the missing-view error. The
            // cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.contentCardView;
            CardView contentCardView = rootView.findViewById(id);
            if (contentCardView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            // Reached only when all four id lookups succeeded. The root is passed twice, as
            // rootView and as container.
            return new ViewEmbeddedPopupBinding((RelativeLayout) rootView, arrowDown, arrowTop,
                    container, contentCardView, contentContainer);
        }
        // For example, a layout lacking contentContainer produces a message ending in
        // id/contentContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
