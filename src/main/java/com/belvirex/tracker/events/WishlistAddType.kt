package com.belvirex.tracker.events

/** Where a product was added to a wishlist from. */
@Suppress("EnumEntryName")
enum class WishlistAddType {
    /**
     * Names are parcelled and read back with valueOf, so a rename breaks reading.
     */
    product,
    cart
}
