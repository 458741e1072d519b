package co.belvirex.datamodel.models.wishlist

/** A list of favorites: its id, its name (handle) and its items, newest first. */
data class Wishlist(
    val items: List<WishItem> = emptyList(),
    val id: String = "",
    val handle: String = ""
) {
    /**
     * Aliases: listId reads id, listName reads handle.
     */
    val listId: String get() = id
    val listName: String get() = handle
}

/** A favorite: a product, with one of its variants when one was chosen. */
data class WishItem(
    val productId: String,
    val variantId: String?
)
