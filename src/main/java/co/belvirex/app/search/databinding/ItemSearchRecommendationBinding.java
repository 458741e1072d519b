/*
 * Wraps a list-item layout whose root is itself a text view. Both inflate overloads end in bind,
 * which casts the root once and stores it in two fields, so getRoot() and searchTermTextView
 * always return the same view.
 */
package co.belvirex.app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.search.R;

import java.util.Objects;

public final class ItemSearchRecommendationBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView searchTermTextView;

    private ItemSearchRecommendationBinding(@NonNull TextView rootView,
                                            @NonNull TextView searchTermTextView) {
        this.rootView = rootView;
        this.searchTermTextView = searchTermTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchRecommendationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRecommendationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_search_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchRecommendationBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // No child lookup happens here. The root is cast directly, so a layout whose root is not a
        // TextView fails with ClassCastException rather than the missing-view error the other
        // bindings raise.
        @NonNull TextView searchTermTextView = (TextView) rootView;
        return new ItemSearchRecommendationBinding((TextView) rootView,
                searchTermTextView);
    }
}
