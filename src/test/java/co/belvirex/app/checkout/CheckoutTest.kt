/*
 * Takes one checkout through its life, from empty through items, shipping and a discount to a
 * refused code. The totals are read from the shared CheckoutRepository.checkout, whose state
 * carries from step to step, so the order of steps matters. Suspend calls go through run, which
 * starts them on the main dispatcher and pumps the looper before reading the outcome.
 */
package co.belvirex.app.checkout

import co.belvirex.app.AppLauncher
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.pokos.UserException
import co.belvirex.app.utils.repositories.checkout.CheckoutRepository
import co.belvirex.app.utils.repositories.checkout.createCheckoutWithoutCart
import com.shopify.buy3.Storefront
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    /** Runs the block on the main thread while the stand-in answers there. */
    private fun <T> run(block: suspend () -> T): Result<T> {
        // runCatching keeps a thrown error inside the Result, so a refused call can be asserted
        // instead of failing the test.
        val deferred = CoroutineScope(Dispatchers.Main).async { runCatching { block() } }
        AppLauncher.idle()
        // getCompleted throws IllegalStateException if idling the looper left the block still
        // suspended.
        return deferred.getCompleted()
    }

    @Test
    fun aCheckoutIsCreatedEmptyThenFilledShippedAndDiscounted() {
        AppLauncher.launch()
        val empty = run { createCheckoutWithoutCart() }.getOrThrow()
        assertEquals(emptyList<Any>(), empty.lineItems)
        assertEquals(BigDecimal("0"), empty.totalPrice)

        var tee: Storefront.Product? = null
        ShopifyProductsDataSource.findProductById("1", false, { tee = it }, { throw it })
        AppLauncher.idle()
        // The second variant at quantity 2 gives a subtotal of 2 × 19.00 = 38.00.
        val item = CartItem(tee!!, tee!!.variants.edges[1].node, quantity = 2)
        run { CheckoutRepository.updateCheckoutItemsIfNeeded(listOf(item)) }.getOrThrow()
        assertEquals(BigDecimal("38.00"), CheckoutRepository.checkout.subtotalPrice)

        val shipped = run {
            CheckoutRepository.updateShippingAddress(CheckoutAddress(firstName = "Ana", countryCode = "US"))
            // The rate is chosen only after the address has been set, since available rates are
            // read from the updated checkout. first throws if no rate has the handle standard.
            CheckoutRepository.updateShippingRate(CheckoutRepository.checkout.availableShippingRates.first { it.handle == "standard" })
        }.getOrThrow()
        // 38.00 subtotal plus 5.00 standard shipping gives 43.00.
        assertEquals(BigDecimal("43.00"), shipped.totalPrice)

        run { CheckoutRepository.applyDiscount("WELCOME10") }.getOrThrow()
        // The 10% comes off the subtotal only: 43.00 − 3.80 = 39.20, not 43.00 − 4.30.
        assertEquals(BigDecimal("39.20"), CheckoutRepository.checkout.totalPrice)
        assertEquals("WELCOME10", CheckoutRepository.appliedDiscountsAsString)

        // The refused code surfaces as a UserException and leaves the earlier discount and total
        // in place.
        val refused = run { CheckoutRepository.applyDiscount("NOPE") }.exceptionOrNull()
        assertTrue(refused is UserException)
        assertEquals(BigDecimal("39.20"), CheckoutRepository.checkout.totalPrice)
    }
}
