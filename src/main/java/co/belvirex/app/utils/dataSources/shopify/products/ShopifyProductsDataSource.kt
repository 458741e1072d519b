/*
 * Fetches Storefront products by id, by handle or as a list, handing results to callbacks. Each
 * single lookup that finds a product stores it in an in-memory cache under both its full id and
 * its handle, so a later lookup by either key can be served from the cache. The list lookup
 * neither reads nor fills the cache.
 */
package co.belvirex.app.utils.dataSources.shopify.products

import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.dataSources.shopify.storefrontId
import com.shopify.buy3.Storefront

object ShopifyProductsDataSource : ProductsDataSourceInterface {

    /** Products already fetched, by id and by handle, for callers that accept a cached one. */
    private val cache = mutableMapOf<String, Storefront.Product>()

    /**
     * A null product is passed through without touching the cache.
     */
    private fun remember(product: Storefront.Product?) = product?.also {
        cache[it.id.toString()] = it
        cache[it.handle] = it
    }

    override fun findProductById(
        productId: String,
        useCache: Boolean?,
        success: (Storefront.Product?) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val id = storefrontId("Product", productId)
        // The cache is read only when useCache is true; null counts as false. The key is the full
        // id, so a raw number and its full form hit the same entry.
        cache[id.toString()]?.takeIf { useCache == true }?.let { return success(it) }
        ShopifyHelper.observableCall(
            Storefront.query { root -> root.node(id) { it.first(0) } },
            onResponse = { success(remember(it.node as? Storefront.Product)) },
            onError = error
        )
    }

    override fun findProductByHandle(
        productHandle: String,
        useCache: Boolean?,
        success: (Storefront.Product?) -> Unit,
        error: (Throwable) -> Unit
    ) {
        cache[productHandle]?.takeIf { useCache == true }?.let { return success(it) }
        ShopifyHelper.observableCall(
            Storefront.query { root -> root.productByHandle(productHandle) },
            onResponse = { success(remember(it.productByHandle)) },
            onError = error
        )
    }

    override fun relatedProducts(
        productIds: List<String>,
        success: (List<Storefront.Product>) -> Unit,
        error: ((Throwable) -> Unit)?
    ) {
        // Products that are not found are dropped, and a failure is ignored when no error handler
        // was given.
        ShopifyHelper.observableCall(
            Storefront.query { root -> root.nodes(productIds.map { storefrontId("Product", it) }) { it.first(0) } },
            onResponse = { success(it.nodes.filterIsInstance<Storefront.Product>()) },
            onError = { error?.invoke(it) }
        )
    }
}
