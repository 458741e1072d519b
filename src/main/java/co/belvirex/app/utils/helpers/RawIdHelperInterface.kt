package co.belvirex.app.utils.helpers

import com.shopify.buy3.Storefront

/** Converts between Storefront ids ("gid://shopify/Product/123") and raw ids ("123"). */
interface RawIdHelperInterface {
    fun rawId(node: Storefront.Node): String
    /**
     * Null in gives null out.
     */
    fun toProductId(rawId: String?): String?
    fun toVariantId(rawId: String?): String?
}
