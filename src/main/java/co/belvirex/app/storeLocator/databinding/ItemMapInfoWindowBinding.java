/*
 * Binds the map info-window layout: a constraint layout with name and address text views, a
 * pick-up button and a SparkButton for favourites. Both inflate overloads build the tree detached
 * and pass it to bind. bind finds the four children in the order address, favourite, name, pick-up
 * and gives up at the first one missing.
 */
package co.belvirex.app.storeLocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.storeLocator.R;

import com.varunest.sparkbutton.SparkButton;

public final class ItemMapInfoWindowBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView address;
    @NonNull
    public final SparkButton favoriteButton;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button pickUpButton;

    private ItemMapInfoWindowBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView address,
                                     @NonNull SparkButton favoriteButton, @NonNull TextView name,
                                     @NonNull Button pickUpButton) {
        this.rootView = rootView;
        this.address = address;
        this.favoriteButton = favoriteButton;
        this.name = name;
        this.pickUpButton = pickUpButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMapInfoWindowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMapInfoWindowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here. Attaching happens through addView below,
        // and only when requested.
        final View root = inflater.inflate(R.layout.item_map_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMapInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address;
            @NonNull TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.favoriteButton;
            // findViewById's generic result is assigned to SparkButton, so a view with this id
            // that is of another class throws ClassCastException at this assignment.
            @NonNull SparkButton favoriteButton = rootView.findViewById(id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.name;
            @NonNull TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.pickUpButton;
            @NonNull Button pickUpButton = rootView.findViewById(id);
            if (pickUpButton == null) {
                break missingId;
            }

            // This is reached only when all four lookups succeeded, so every public field is
            // non-null. The unchecked cast of the root still requires a ConstraintLayout.
            return new ItemMapInfoWindowBinding((ConstraintLayout) rootView, address, favoriteButton,
                    name, pickUpButton);
        }
        // For a missing pick-up button, id equals R.id.pickUpButton and the message ends with that
        // resource's name in package:id/pickUpButton form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
