package co.belvirex.app.utils.helpers

import com.shopify.buy3.Storefront
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats the store's prices. */
object PriceHelper {

    fun formatPrice(money: Storefront.MoneyV2?): String {
        money ?: return ""
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        runCatching { format.currency = Currency.getInstance(money.currencyCode) }
        return format.format(BigDecimal(money.amount))
    }
}
