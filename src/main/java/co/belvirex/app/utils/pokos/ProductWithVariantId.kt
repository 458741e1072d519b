/*
 * Wraps a product and the id of one of its variants so both can travel in a Parcel, with the
 * product written as a Java-serialized object.
 */
package co.belvirex.app.utils.pokos

import android.os.Parcel
import android.os.Parcelable
import com.shopify.buy3.Storefront

/** A product with one of its variants chosen (or none). */
data class ProductWithVariantId(
    val product: Storefront.Product,
    val variantId: String?
) : Parcelable {

    /**
     * createFromParcel reads the values back in this same order (product, then id), so both
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(product)
        parcel.writeString(variantId)
    }

    override fun describeContents() = 0

    /**
     * Being named CREATOR, the companion gives the class the static CREATOR field that Android
     * looks for when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<ProductWithVariantId> {
        override fun createFromParcel(parcel: Parcel) = ProductWithVariantId(
            parcel.readSerializable() as Storefront.Product,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductWithVariantId>(size)
    }
}
