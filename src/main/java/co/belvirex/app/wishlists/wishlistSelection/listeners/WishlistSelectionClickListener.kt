package co.belvirex.app.wishlists.wishlistSelection.listeners

import co.belvirex.datamodel.models.wishlist.Wishlist

/** Told when a wishlist row is tapped, or its edit or delete option chosen. */
interface WishlistSelectionClickListener {
    /**
     * A tap on the row itself, not on its options.
     */
    fun onWishlistClicked(wishlist: Wishlist)
    fun onItemEditClicked(wishlist: Wishlist)
    fun onItemDeleteClicked(wishlist: Wishlist)
}
