/*
 * Turns a Room-loaded wishlist row and its matching item rows into the domain Wishlist, so callers
 * get one object instead of two tables.
 */
package co.belvirex.datamodel.models.wishlist.tapcartwishlist

import androidx.room.Embedded
import androidx.room.Relation
import co.belvirex.datamodel.entities.wishlist.BelvirexWishItemEntity
import co.belvirex.datamodel.entities.wishlist.BelvirexWishlistEntity
import co.belvirex.datamodel.models.wishlist.Wishlist

/**
 * Room fills this from a wishlist row plus every item row whose belvirexWishlistId matches it.
 */
data class BelvirexWishlistWithItems(
    @Embedded
    val belvirexWishlist: BelvirexWishlistEntity = BelvirexWishlistEntity(),

    @Relation(parentColumn = "belvirexWishlistId", entityColumn = "belvirexWishlistId")
    var belvirexWishItems: List<BelvirexWishItemEntity> = emptyList()
) {
    /**
     * Items are ordered by highest id first, the numeric id becomes a string and the list name
     * serves as the handle; for example, id 7 named "gifts" gives id "7" and handle "gifts".
     */
    fun toWishlist() = Wishlist(
        items = belvirexWishItems.sortedByDescending { it.id }.map(BelvirexWishItemEntity::toWishItem),
        id = belvirexWishlist.id.toString(),
        handle = belvirexWishlist.name
    )
}
