package com.belvirex.tracker.events

/** Where an item was added to the cart from. */
@Suppress("EnumEntryName")
enum class CartAddSource {
    /**
     * The suppression allows these lowercase names; a rename changes each entry's name.
     */
    pdp_direct_add,
    cart_add_favorites
}
