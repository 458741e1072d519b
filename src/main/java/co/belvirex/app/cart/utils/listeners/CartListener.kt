package co.belvirex.app.cart.utils.listeners

/** Told when the cart asks its host to leave it. */
interface CartListener {
    /** The user wants to go on shopping. */
    fun onContinueShopping()
}
