package co.belvirex.datamodel.entities.wishlist

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.belvirex.datamodel.models.wishlist.WishItem

/** A favorite row of a wishlist (belvirexWishlistId); a higher id is a newer item. */
@Entity(tableName = "wish_items")
data class BelvirexWishItemEntity(
    @PrimaryKey
    val id: Long = 0,
    val belvirexWishlistId: Long = 0,
    val productId: String = "",
    val variantId: String? = null
) {
    /**
     * The row's own id and list id are dropped; only product and variant remain.
     */
    fun toWishItem() = WishItem(productId, variantId)
}
