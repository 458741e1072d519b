/*
 * Binds the search bar layout: a frame layout holding a text field, a barcode icon, a photo-search
 * icon and a search icon container. inflate builds the tree unattached, adds it to the given
 * parent when asked, and passes it to bind. bind looks up each child by id in a fixed order and
 * fails on the first one that is absent. The searchBar field and the root field point to the same
 * frame layout.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

public final class ViewSearchBarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView barcodeImageView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView photoSearchImageView;
    @NonNull
    public final FrameLayout searchBar;
    @NonNull
    public final RelativeLayout searchIcon;

    private ViewSearchBarBinding(@NonNull FrameLayout rootView,
                                 @NonNull ImageView barcodeImageView, @NonNull EditText editText,
                                 @NonNull ImageView photoSearchImageView,
                                 @NonNull FrameLayout searchBar,
                                 @NonNull RelativeLayout searchIcon) {
        this.rootView = rootView;
        this.barcodeImageView = barcodeImageView;
        this.editText = editText;
        this.photoSearchImageView = photoSearchImageView;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.view_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run barcode, edit text, photo search, then search icon. If several views are
        // absent, only the first in this order is named in the exception.
        missingId: {
            id = R.id.barcodeImageView;
            @NonNull ImageView barcodeImageView = rootView.findViewById(id);
            if (barcodeImageView == null) {
                break missingId;
            }

            id = R.id.editText;
            @NonNull EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.photoSearchImageView;
            @NonNull ImageView photoSearchImageView = rootView.findViewById(id);
            if (photoSearchImageView == null) {
                break missingId;
            }

            // The root view itself is the search bar.
            FrameLayout searchBar = (FrameLayout) rootView;

            // By this point the root has already been cast to FrameLayout, so a root of another
            // type fails with ClassCastException before the search icon is checked.
            id = R.id.searchIcon;
            @NonNull RelativeLayout searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            return new ViewSearchBarBinding((FrameLayout) rootView, barcodeImageView, editText,
                    photoSearchImageView, searchBar, searchIcon);
        }
        // This is reached only through a break. id names the view whose lookup returned null, and
        // getResourceName turns it into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
