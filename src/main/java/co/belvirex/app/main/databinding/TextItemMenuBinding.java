/*
 * Wraps the text_item_menu tree and exposes its icon image and title text as fields alongside the
 * root. The inflate overloads create the tree from the layout and pass it to bind. bind resolves
 * both children by ID, in order, and constructs the instance only after both are found.
 */
package co.belvirex.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.main.R;

/**
 * A view binding class for the text_item_menu layout.
 */
public final class TextItemMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleTextView;

    private TextItemMenuBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImageView,
        @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextItemMenuBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.text_item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextItemMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup sets id first, so the throw after the block names the first missing
            // view. For example, with no titleTextView the icon check passes, id becomes
            // R.id.titleTextView, and that resource name ends the message.
            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) rootView.findViewById(id);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast needs the layout's top-level element to be a ConstraintLayout; any
            // other type throws ClassCastException after both children were found.
            return new TextItemMenuBinding((ConstraintLayout) rootView, iconImageView,
                    titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
