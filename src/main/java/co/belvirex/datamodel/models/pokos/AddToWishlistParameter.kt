/*
 * Carries a product to be added to a wishlist between screens as a Parcelable, along with the
 * variant, where the add came from and its collection. writeToParcel and createFromParcel must
 * handle the same five fields in the same order: product, variant id, add type, collection id and
 * collection title.
 */
package co.belvirex.datamodel.models.pokos

import android.os.Parcel
import android.os.Parcelable
import com.belvirex.tracker.events.WishlistAddType
import com.shopify.buy3.Storefront

/** What the wishlist selector adds: a product (and variant), where it was added from, and its collection. */
data class AddToWishlistParameter(
    val product: Storefront.Product,
    val variantId: String?,
    val wishlistAddType: WishlistAddType,
    val collectionId: String? = null,
    val collectionTitle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The product goes through Java serialization and is cast back to Storefront.Product on
        // read.
        parcel.writeSerializable(product)
        parcel.writeString(variantId)
        // The enum is stored by name and restored with valueOf, so a name that matches no constant
        // makes reading throw.
        parcel.writeString(wishlistAddType.name)
        parcel.writeString(collectionId)
        parcel.writeString(collectionTitle)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AddToWishlistParameter> {
        const val KEY = "add_to_wishlist_source"

        override fun createFromParcel(parcel: Parcel) = AddToWishlistParameter(
            parcel.readSerializable() as Storefront.Product,
            parcel.readString(),
            WishlistAddType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AddToWishlistParameter>(size)
    }
}
