package co.belvirex.app.utils.repositories.wishlist

import co.belvirex.datamodel.models.wishlist.Wishlist

/** The user's wishlists, kept on the device. */
interface WishlistRepositoryInterface {
    fun isWishlistEnabled(): Boolean
    fun supportsMultiWishlist(): Boolean
    fun getWishlists(): List<Wishlist>
    fun getWishlist(listId: String): Wishlist?
    fun createWishlist(name: String): Wishlist
    fun renameWishlist(listId: String, name: String)
    fun deleteWishlist(listId: String)
}
