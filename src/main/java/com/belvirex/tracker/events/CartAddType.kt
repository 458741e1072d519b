package com.belvirex.tracker.events

/** How an item was added to the cart. */
@Suppress("EnumEntryName")
enum class CartAddType {
    /**
     * The suppression allows these lowercase names; a rename changes each entry's name.
     */
    product_add,
    cart_add
}
