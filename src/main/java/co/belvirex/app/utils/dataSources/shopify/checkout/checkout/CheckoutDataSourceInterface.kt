/*
 * Declares the checkout operations as suspend functions: one creates a checkout, every other one
 * names an existing checkout by id, and each returns a Checkout.
 */
package co.belvirex.app.utils.dataSources.shopify.checkout.checkout

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.checkout.CheckoutAddress

/** The store's checkouts; a change the store refuses throws UserException with its message. */
interface CheckoutDataSourceInterface {
    /**
     * The cart may be null; the Shopify implementation treats null as an empty list and sends no
     * line items.
     */
    suspend fun createCheckout(cartItems: List<CartItem>?): Checkout
    suspend fun fetchCheckout(id: String): Checkout
    suspend fun updateLineItems(id: String, cartItems: List<CartItem>): Checkout
    suspend fun updateEmail(id: String, email: String): Checkout
    suspend fun updateNote(id: String, note: String): Checkout
    suspend fun updateShippingAddress(id: String, address: CheckoutAddress): Checkout
    suspend fun updateShippingLine(id: String, handle: String): Checkout
    suspend fun applyDiscount(id: String, code: String): Checkout
    suspend fun removeDiscount(id: String): Checkout
    suspend fun applyGiftCard(id: String, code: String): Checkout
    suspend fun complete(id: String): Checkout
}
