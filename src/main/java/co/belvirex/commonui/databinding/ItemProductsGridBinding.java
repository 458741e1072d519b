/*
 * Wraps one inflated product grid cell and exposes its eleven child views as fields, so callers
 * reach them without repeated lookups. Either inflate builds the view tree from
 * R.layout.item_products_grid and hands it to bind, or a caller passes an existing root straight
 * to bind. bind resolves every child by id and builds the instance only if all of them are found.
 * If one is missing it throws before any object exists, so a returned binding never holds a null
 * view. The fields are final, so a binding stays tied to the one tree it was built from.
 */
package co.belvirex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.belvirex.commonui.R;

import com.varunest.sparkbutton.SparkButton;

/**
 * A view binding class for the item_products_grid.xml layout file
 */
public final class ItemProductsGridBinding implements ViewBinding {
    /**
     * Root of the bound tree, reachable only through getRoot. bind casts the given view to
     * ConstraintLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout descriptionLayout;

    @NonNull
    public final SparkButton favoriteButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView promoBannerImageOverlay;

    @NonNull
    public final TextView promoBannerTitleText;

    @NonNull
    public final TextView quickAddLabel;

    @NonNull
    public final TextView soldOut;

    @NonNull
    public final ImageView vendorLogo;

    /**
     * Private so that bind is the only way to build an instance, which ensures every argument was
     * found and is non-null.
     */
    private ItemProductsGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout descriptionLayout, @NonNull SparkButton favoriteButton,
            @NonNull ImageView image, @NonNull CardView imageCard, @NonNull TextView itemName,
            @NonNull TextView itemPrice, @NonNull TextView promoBannerImageOverlay,
            @NonNull TextView promoBannerTitleText, @NonNull TextView quickAddLabel,
            @NonNull TextView soldOut, @NonNull ImageView vendorLogo) {
        this.rootView = rootView;
        this.descriptionLayout = descriptionLayout;
        this.favoriteButton = favoriteButton;
        this.image = image;
        this.imageCard = imageCard;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.promoBannerImageOverlay = promoBannerImageOverlay;
        this.promoBannerTitleText = promoBannerTitleText;
        this.quickAddLabel = quickAddLabel;
        this.soldOut = soldOut;
        this.vendorLogo = vendorLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until some container adds it.
     */
    @NonNull
    public static ItemProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductsGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for that container, but always with
        // attach false. LayoutInflater would otherwise return the parent instead of the new root,
        // and bind needs the root.
        View root = inflater.inflate(R.layout.item_products_grid, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches the layout, such as a recycled item view. findViewById
     * searches the root itself and all of its descendants.
     */
    @NonNull
    public static ItemProductsGridBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by id.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below,
        // with id still holding the id that failed.
        missingId: {
            id = R.id.descriptionLayout;
            LinearLayout descriptionLayout = rootView.findViewById(id);
            if (descriptionLayout == null) {
                break missingId;
            }

            id = R.id.favoriteButton;
            SparkButton favoriteButton = rootView.findViewById(id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            TextView itemPrice = rootView.findViewById(id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.promoBannerImageOverlay;
            TextView promoBannerImageOverlay = rootView.findViewById(id);
            if (promoBannerImageOverlay == null) {
                break missingId;
            }

            id = R.id.promoBannerTitleText;
            TextView promoBannerTitleText = rootView.findViewById(id);
            if (promoBannerTitleText == null) {
                break missingId;
            }

            id = R.id.quickAddLabel;
            TextView quickAddLabel = rootView.findViewById(id);
            if (quickAddLabel == null) {
                break missingId;
            }

            id = R.id.soldOut;
            TextView soldOut = rootView.findViewById(id);
            if (soldOut == null) {
                break missingId;
            }

            id = R.id.vendorLogo;
            ImageView vendorLogo = rootView.findViewById(id);
            if (vendorLogo == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, in the order written above.
            return new ItemProductsGridBinding((ConstraintLayout) rootView, descriptionLayout,
                    favoriteButton, image, imageCard, itemName, itemPrice, promoBannerImageOverlay,
                    promoBannerTitleText, quickAddLabel, soldOut, vendorLogo);
        }
        // getResourceName turns the failing int id back into a readable name. For example, if
        // soldOut is absent, the message ends in id/soldOut.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
