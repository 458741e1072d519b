/*
 * Binds a subscription option row holding a frequency label, a price label and a SubscriptionView.
 * inflate builds the tree from R.layout.item_subscription_option and calls bind. bind resolves the
 * three children by id and constructs the binding only when every one is found. A missing child
 * aborts with a NullPointerException whose message names the absent id.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;
import co.belvirex.commonui.customsviews.SubscriptionView;

/**
 * A view binding class for the item_subscription_option.xml file
 */
public final class ItemSubscriptionOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView frequencyText;

    @NonNull
    public final TextView price;

    /**
     * Declared as the project's SubscriptionView class, so the view found under this id is
     * assigned as that type.
     */
    @NonNull
    public final SubscriptionView subscriptionView;

    /**
     * Kept private so instances come only from bind, with every view already checked for null.
     */
    private ItemSubscriptionOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView frequencyText, @NonNull TextView price,
            @NonNull SubscriptionView subscriptionView) {
        this.rootView = rootView;
        this.frequencyText = frequencyText;
        this.price = price;
        this.subscriptionView = subscriptionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so this returns the new root, not parent. A non-null
        // parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_subscription_option, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionOptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // Breaking out leaves id set to the lookup that failed, which the throw after the block
        // reports.
        missingId: {
            id = R.id.frequencyText;
            TextView frequencyText = rootView.findViewById(id);
            if (frequencyText == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.subscriptionView;
            // The declared type SubscriptionView is assigned from the generic findViewById result.
            // A view of another class under this id would fail with ClassCastException, not with
            // the null check.
            SubscriptionView subscriptionView = rootView.findViewById(id);
            if (subscriptionView == null) {
                break missingId;
            }

            // Reached only after all three checks pass. The root must also be a ConstraintLayout
            // for this cast.
            return new ItemSubscriptionOptionBinding((ConstraintLayout) rootView, frequencyText,
                    price, subscriptionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
