/*
 * Binds the embedded photo-search popup layout and exposes its constraint-layout root and its
 * title text view. inflate builds the view tree without attaching it, adds it to the parent only
 * when asked, then passes it to bind, which looks up the title and builds the binding.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

public final class ViewPhotoSearchEmbeddedPopupBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView titleTextView;

    private ViewPhotoSearchEmbeddedPopupBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPhotoSearchEmbeddedPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPhotoSearchEmbeddedPopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done by hand below, so attachToParent true with a null parent throws
        // NullPointerException on addView.
        final View root = inflater.inflate(R.layout.view_photo_search_embedded_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPhotoSearchEmbeddedPopupBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out with id still holding the resource
        // that was not found. A successful run returns from inside the block and never reaches the
        // throw.
        missingId: {
            id = R.id.titleTextView;
            @NonNull TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ViewPhotoSearchEmbeddedPopupBinding((ConstraintLayout) rootView,
                    titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
