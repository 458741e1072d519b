/*
 * Runs each checkout operation by building a Storefront mutation and passing it to one private
 * mutate helper, which suspends until the GraphClient callback answers. mutate turns the first
 * user error, or a missing checkout, into a UserException and passes transport failures through
 * unchanged. Otherwise it maps the Storefront checkout into the app's Checkout model with
 * toCheckout. The object holds no state, and each call gets its client from ShopifyHelper.
 */
package co.belvirex.app.utils.dataSources.shopify.checkout.checkout

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.models.checkout.Checkout
import co.belvirex.app.models.checkout.CheckoutAddress
import co.belvirex.app.models.checkout.CheckoutLineItem
import co.belvirex.app.models.checkout.Discount
import co.belvirex.app.models.checkout.ShippingRate
import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.pokos.UserException
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Checkouts through the Storefront API's checkout mutations. */
object ShopifyCheckoutDataSource : CheckoutDataSourceInterface {

    /**
     * A null cart becomes an empty list, so the mutation is still sent, just with no line items.
     */
    override suspend fun createCheckout(cartItems: List<CartItem>?) = mutate(Storefront.mutation().lineItems(lines(cartItems.orEmpty())))

    override suspend fun fetchCheckout(id: String) = mutate(Storefront.mutation().checkout(id))

    override suspend fun updateLineItems(id: String, cartItems: List<CartItem>) = mutate(Storefront.mutation().checkout(id).lineItems(lines(cartItems)))

    override suspend fun updateEmail(id: String, email: String) = mutate(Storefront.mutation().checkout(id).email(email))

    override suspend fun updateNote(id: String, note: String) = mutate(Storefront.mutation().checkout(id).note(note))

    /**
     * Copies every field of the app's address one to one into a new Storefront MailingAddress.
     */
    override suspend fun updateShippingAddress(id: String, address: CheckoutAddress) =
        mutate(Storefront.mutation().checkout(id).shippingAddress(Storefront.MailingAddress().apply {
            firstName = address.firstName
            lastName = address.lastName
            address1 = address.address1
            address2 = address.address2
            city = address.city
            province = address.province
            country = address.country
            countryCode = address.countryCode
            zip = address.zip
            phone = address.phone
        }))

    override suspend fun updateShippingLine(id: String, handle: String) = mutate(Storefront.mutation().checkout(id).shippingLine(handle))

    override suspend fun applyDiscount(id: String, code: String) = mutate(Storefront.mutation().checkout(id).discountCodeApply(code))

    override suspend fun removeDiscount(id: String) = mutate(Storefront.mutation().checkout(id).discountCodeRemove())

    override suspend fun applyGiftCard(id: String, code: String) = mutate(Storefront.mutation().checkout(id).giftCardApply(code))

    override suspend fun complete(id: String) = mutate(Storefront.mutation().checkout(id).complete())

    /**
     * Each cart item becomes one line-item input, keyed by its variant's id string and carrying
     * its quantity. An empty cart gives an empty list.
     */
    private fun lines(cartItems: List<CartItem>) =
        cartItems.map { Storefront.CheckoutLineItemInput(it.variant.id.toString(), it.quantity) }

    /**
     * Bridges the callback to a coroutine. Each branch of the callback resumes the continuation
     * exactly once, either with a Checkout or with an exception.
     */
    private suspend fun mutate(query: Storefront.MutationQuery): Checkout = suspendCancellableCoroutine { continuation ->
        val call = ShopifyHelper.client().mutateGraph(query).enqueue { result ->
            when (result) {
                is GraphCallResult.Success -> {
                    val mutation = result.response.data
                    // Only the first user error is reported; any others are dropped.
                    val error = mutation?.userErrors?.firstOrNull()
                    when {
                        // A user error wins even when a checkout also came back, because it is
                        // checked first.
                        error != null -> continuation.resumeWithException(UserException(error))
                        // Null data also lands here, since mutation?.checkout is then null, so the
                        // caller gets a failure rather than an empty model.
                        mutation?.checkout == null -> continuation.resumeWithException(UserException("No checkout"))
                        else -> continuation.resume(mutation.checkout.toCheckout())
                    }
                }
                is GraphCallResult.Failure -> continuation.resumeWithException(result.error)
            }
        }
        // Cancelling the waiting coroutine also cancels the enqueued call.
        continuation.invokeOnCancellation { call.cancel() }
    }

    /**
     * Money amounts are parsed into BigDecimal from their amount strings. discounts holds at most
     * one entry, and only when a discount code is set. The currency is taken from the total price,
     * and the checkout counts as completed once completedAt is non-null.
     */
    private fun Storefront.Checkout.toCheckout() = Checkout(
        id = id.toString(),
        webUrl = webUrl,
        email = email,
        note = note,
        lineItems = lineItems.map { CheckoutLineItem(it.variant.id.toString(), it.variant.product.title, BigDecimal(it.variant.price.amount), it.quantity) },
        shippingAddress = shippingAddress?.let { CheckoutAddress(it.firstName, it.lastName, it.address1, it.address2, it.city, it.province, it.country, it.countryCode, it.zip, it.phone) },
        shippingLine = shippingLine?.toRate(),
        availableShippingRates = availableShippingRates.map { it.toRate() },
        discounts = listOfNotNull(discountCode?.let { Discount(it, BigDecimal(discountAmount.amount)) }),
        giftCardAmount = BigDecimal(giftCardAmount.amount),
        subtotalPrice = BigDecimal(subtotalPrice.amount),
        totalPrice = BigDecimal(totalPrice.amount),
        currencyCode = totalPrice.currencyCode,
        isCompleted = completedAt != null
    )

    /**
     * The handle kept here is the value updateShippingLine takes to pick this rate.
     */
    private fun Storefront.ShippingRate.toRate() = ShippingRate(handle, title, BigDecimal(price.amount))
}
