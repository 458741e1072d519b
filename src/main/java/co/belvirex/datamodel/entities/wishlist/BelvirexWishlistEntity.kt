package co.belvirex.datamodel.entities.wishlist

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wishlist row: its id and name. */
@Entity(tableName = "wishlists")
data class BelvirexWishlistEntity(
    @PrimaryKey
    val belvirexWishlistId: Long = 0,
    val name: String = ""
) {
    /**
     * Alias of belvirexWishlistId; with no backing field it is not stored.
     */
    val id: Long get() = belvirexWishlistId
}
