/*
 * Formats Storefront money as currency text in US style, and picks the price pair a variant shows,
 * adding the compare-at price only when it is higher.
 */
package co.belvirex.app.utils.helpers

import com.shopify.buy3.Storefront
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.pokos.ItemPrice
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats the store's prices. */
object PriceHelper {

    fun formatPrice(money: Storefront.MoneyV2?): String {
        // Null money gives an empty string rather than a formatted zero.
        money ?: return ""
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        // A currency code that Currency does not know throws here; the failure is swallowed and
        // the Locale.US default currency stays.
        runCatching { format.currency = Currency.getInstance(money.currencyCode) }
        return format.format(BigDecimal(money.amount))
    }

    /** The variant's price (else the product's first variant's), with its price before a sale when higher. */
    fun getItemPrice(variant: Storefront.ProductVariant?, product: Storefront.Product?): ItemPrice? {
        val shown = variant ?: product?.firstVariant ?: return null
        // Only a strictly higher compare-at price counts as a sale: with a price of 20, a
        // compare-at of 20 gives null and 25 gives both prices.
        val compareAt = shown.compareAtPrice?.takeIf { BigDecimal(it.amount) > BigDecimal(shown.price.amount) }
        return ItemPrice(formatPrice(shown.price), compareAt?.let(::formatPrice))
    }
}
