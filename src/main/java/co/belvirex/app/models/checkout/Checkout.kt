package co.belvirex.app.models.checkout

import java.math.BigDecimal

/** A checkout of the store, as the app shows it: its lines, addresses, shipping, discounts and totals. */
data class Checkout(
    val id: String,
    val webUrl: String,
    val email: String? = null,
    val note: String? = null,
    val lineItems: List<CheckoutLineItem> = emptyList(),
    val shippingAddress: CheckoutAddress? = null,
    val shippingLine: ShippingRate? = null,
    val availableShippingRates: List<ShippingRate> = emptyList(),
    val discounts: List<Discount> = emptyList(),
    val giftCardAmount: BigDecimal = BigDecimal.ZERO,
    val subtotalPrice: BigDecimal = BigDecimal.ZERO,
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val currencyCode: String = "USD",
    val isCompleted: Boolean = false
)

/** A line of a checkout: a variant's id and title, its unit price and how many. */
data class CheckoutLineItem(val variantId: String, val title: String, val price: BigDecimal, val quantity: Int)

/**
 * The shipping address of a checkout. Any field may be null while the shopper has not filled it
 * in.
 */
data class CheckoutAddress(
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val zip: String? = null,
    val phone: String? = null
)

/**
 * One way to ship the checkout, with the title shown to the shopper and its price.
 */
data class ShippingRate(val handle: String, val title: String, val price: BigDecimal)

/** A discount code applied to a checkout and what it takes off. */
data class Discount(val code: String, val amount: BigDecimal)
