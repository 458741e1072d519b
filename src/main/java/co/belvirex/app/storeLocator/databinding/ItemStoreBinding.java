/*
 * Binds the store list-item layout. It is a constraint layout holding name, phone, hours and
 * pick-up labels, three info labels, a marker image, a selection-marker view, a temporarily-closed
 * label and a favourite SparkButton. inflate builds the row detached, attaches it only when asked,
 * and passes it to bind. bind finds the eleven children one by one in a fixed order. On the first
 * one absent it leaves the labelled block and throws a NullPointerException naming that id, so
 * only a full set of children yields a binding.
 */
package co.belvirex.app.storeLocator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.app.storeLocator.R;

import com.varunest.sparkbutton.SparkButton;

public final class ItemStoreBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SparkButton favoriteButton;
    @NonNull
    public final TextView info1Label;
    @NonNull
    public final TextView info2Label;
    @NonNull
    public final TextView info3Label;
    @NonNull
    public final ImageView markerImageView;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView phoneNumberLabel;
    @NonNull
    public final TextView pickupLabel;
    /**
     * This field is typed as a plain View rather than a widget, so the layout may use any view
     * class for this id and callers get only View methods.
     */
    @NonNull
    public final View selectedMarker;
    @NonNull
    public final TextView storeHoursLabel;
    @NonNull
    public final TextView temporarilyClosedLabel;

    private ItemStoreBinding(@NonNull ConstraintLayout rootView,
                             @NonNull SparkButton favoriteButton, @NonNull TextView info1Label,
                             @NonNull TextView info2Label, @NonNull TextView info3Label,
                             @NonNull ImageView markerImageView, @NonNull TextView nameLabel,
                             @NonNull TextView phoneNumberLabel, @NonNull TextView pickupLabel,
                             @NonNull View selectedMarker, @NonNull TextView storeHoursLabel,
                             @NonNull TextView temporarilyClosedLabel) {
        this.rootView = rootView;
        this.favoriteButton = favoriteButton;
        this.info1Label = info1Label;
        this.info2Label = info2Label;
        this.info3Label = info3Label;
        this.markerImageView = markerImageView;
        this.nameLabel = nameLabel;
        this.phoneNumberLabel = phoneNumberLabel;
        this.pickupLabel = pickupLabel;
        this.selectedMarker = selectedMarker;
        this.storeHoursLabel = storeHoursLabel;
        this.temporarilyClosedLabel = temporarilyClosedLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater apply the row's layout_ attributes. With
        // attachToParent true the row is also added to that parent, which must then be non-null.
        final View root = inflater.inflate(R.layout.item_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View rootView) {
        int id;
        // Checks follow the constructor's parameter order, which is alphabetical by id. When
        // several views are missing, the error names the earliest one in that order.
        missingId: {
            id = R.id.favoriteButton;
            @NonNull SparkButton favoriteButton = rootView.findViewById(id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.info1Label;
            // The three info labels are three separate ids, and each one is required; none is
            // optional in this binding.
            @NonNull TextView info1Label = rootView.findViewById(id);
            if (info1Label == null) {
                break missingId;
            }

            id = R.id.info2Label;
            @NonNull TextView info2Label = rootView.findViewById(id);
            if (info2Label == null) {
                break missingId;
            }

            id = R.id.info3Label;
            @NonNull TextView info3Label = rootView.findViewById(id);
            if (info3Label == null) {
                break missingId;
            }

            id = R.id.markerImageView;
            @NonNull ImageView markerImageView = rootView.findViewById(id);
            if (markerImageView == null) {
                break missingId;
            }

            id = R.id.nameLabel;
            @NonNull TextView nameLabel = rootView.findViewById(id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.phoneNumberLabel;
            @NonNull TextView phoneNumberLabel = rootView.findViewById(id);
            if (phoneNumberLabel == null) {
                break missingId;
            }

            id = R.id.pickupLabel;
            @NonNull TextView pickupLabel = rootView.findViewById(id);
            if (pickupLabel == null) {
                break missingId;
            }

            id = R.id.selectedMarker;
            // The result is kept as a plain View, so no class check happens for the selection
            // marker; only its presence is required.
            @NonNull View selectedMarker = rootView.findViewById(id);
            if (selectedMarker == null) {
                break missingId;
            }

            id = R.id.storeHoursLabel;
            @NonNull TextView storeHoursLabel = rootView.findViewById(id);
            if (storeHoursLabel == null) {
                break missingId;
            }

            id = R.id.temporarilyClosedLabel;
            @NonNull TextView temporarilyClosedLabel = rootView.findViewById(id);
            if (temporarilyClosedLabel == null) {
                break missingId;
            }

            // All eleven lookups passed, so every public field holds a non-null view. The root is
            // cast without a check and must be a ConstraintLayout.
            return new ItemStoreBinding((ConstraintLayout) rootView, favoriteButton, info1Label,
                    info2Label, info3Label, markerImageView, nameLabel, phoneNumberLabel, pickupLabel,
                    selectedMarker, storeHoursLabel, temporarilyClosedLabel);
        }
        // id holds the id of the failed lookup, for example R.id.storeHoursLabel if the hours
        // label is absent, and its resource name completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
