package co.belvirex.app.utils.helpers.pdpcountdowntimerhelper

import com.shopify.buy3.Storefront

/** A product's launch countdown, read from its countdown metafield. */
interface PDPCountdownTimerHelperInterface {
    /** The product has a countdown date. */
    fun hasCountdownTimerMetafield(product: Storefront.Product): Boolean

    /** The product's countdown date is still to come (the product is not launched yet). */
    fun hasValidFutureMetafieldDate(product: Storefront.Product): Boolean

    /**
     * The raw metafield value; null when the product has none.
     */
    fun getCountdownDate(product: Storefront.Product): String?
}
