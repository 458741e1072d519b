/*
 * Binds the store-locator fragment layout: a linear-layout root with a search text field, a search
 * icon container, a tab layout and a view pager. Inflation always builds the tree detached,
 * attaches it only when asked, and then bind finds the four children by id. Any missing child
 * stops construction with a NullPointerException, so a returned binding has every field set.
 */
package co.belvirex.app.storeLocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.belvirex.app.storeLocator.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentStoreLocatorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RelativeLayout searchIcon;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentStoreLocatorBinding(@NonNull LinearLayout rootView,
                                        @NonNull EditText searchEditText,
                                        @NonNull RelativeLayout searchIcon,
                                        @NonNull TabLayout tabLayout,
                                        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreLocatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreLocatorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by addView, not by the inflater, so the root is added only
        // after inflation finishes. A true flag with a null parent throws NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_store_locator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreLocatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Children are checked in the order search text, search icon, tab layout, view pager.
            // id is updated before each lookup so the failure path can report the right one.
            id = R.id.searchEditText;
            @NonNull EditText searchEditText = rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            @NonNull RelativeLayout searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            @NonNull TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            @NonNull ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a layout with any other root
            // type throws ClassCastException here.
            return new FragmentStoreLocatorBinding((LinearLayout) rootView, searchEditText,
                    searchIcon, tabLayout, viewPager);
        }
        // id still holds the last lookup attempted, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
