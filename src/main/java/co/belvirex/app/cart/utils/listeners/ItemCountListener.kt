package co.belvirex.app.cart.utils.listeners

import co.belvirex.app.models.cart.CartItem

/** Told when a cart row's quantity is changed. */
interface ItemCountListener {
    /**
     * count is the new quantity, not a change: at 2, a minus tap gives 1.
     */
    fun onItemCountChanged(item: CartItem, count: Int)
}
