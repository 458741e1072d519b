/*
 * Lists the row kinds for the wishlist selector: an existing wishlist with its display fields and
 * selected flag, or the single create-new entry.
 */
package co.belvirex.app.wishlists.wishlistSelectorDialog

import co.belvirex.datamodel.models.wishlist.Wishlist

sealed class WishlistSelectionViewType {
    data class WishlistSelectionItem(
        val name: String,
        val imageUrl: String?,
        val itemCount: Int,
        val selected: Boolean,
        val wishlist: Wishlist
    ) : WishlistSelectionViewType()

    object CreateWishlist : WishlistSelectionViewType()
}
