/*
 * Turns a node's full id into its raw last path segment, and builds full ids for products and
 * variants back from raw ids.
 */
package co.belvirex.app.utils.helpers

import com.shopify.buy3.Storefront

object RawIdHelper : RawIdHelperInterface {

    override fun rawId(node: Storefront.Node): String = node.id.toString().substringAfterLast('/')

    override fun toProductId(rawId: String?): String? = rawId?.let { toId("Product", it) }

    override fun toVariantId(rawId: String?): String? = rawId?.let { toId("ProductVariant", it) }

    private fun toId(type: String, id: String) = if (id.startsWith("gid://")) id else "gid://shopify/$type/$id"
}
