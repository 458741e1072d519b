package co.belvirex.app.cart.utils.listeners

import co.belvirex.app.cart.utils.pokos.AddFavoriteToCartViewItem

/** Told when a favorite of the add-favorites-to-cart list is tapped. */
interface AddFavoriteToCartListener {
    /**
     * Called with the tapped row's item; the receiver decides what a tap does.
     */
    fun onItemClicked(item: AddFavoriteToCartViewItem)
}
