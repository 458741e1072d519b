/*
 * Binds a two-label shipping rate row whose root is a RelativeLayout. inflate turns
 * R.layout.item_shipping_rate_option into a view tree and delegates to bind. bind fetches the name
 * and value labels by id and constructs the binding only when both are present. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

/**
 * A view binding class for the item_shipping_rate_option.xml file
 */
public final class ItemShippingRateOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView shippingName;

    @NonNull
    public final TextView shippingValue;

    /**
     * Private: bind must verify both labels before an instance can exist.
     */
    private ItemShippingRateOptionBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView shippingName, @NonNull TextView shippingValue) {
        this.rootView = rootView;
        this.shippingName = shippingName;
        this.shippingValue = shippingValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShippingRateOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShippingRateOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the inflated root. A non-null parent still
        // sizes its layout params for that container.
        View root = inflater.inflate(R.layout.item_shipping_rate_option, parent, false);
        // Precondition: parent is non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById matches the root or any descendant, so the two labels may sit at any depth.
     */
    @NonNull
    public static ItemShippingRateOptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // A break jumps past the return to the throw, with id naming the lookup that returned
        // null.
        missingId: {
            id = R.id.shippingName;
            TextView shippingName = rootView.findViewById(id);
            if (shippingName == null) {
                break missingId;
            }

            id = R.id.shippingValue;
            TextView shippingValue = rootView.findViewById(id);
            if (shippingValue == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemShippingRateOptionBinding((RelativeLayout) rootView, shippingName,
                    shippingValue);
        }
        // If shippingName is missing, the message ends in id/shippingName, and shippingValue is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
