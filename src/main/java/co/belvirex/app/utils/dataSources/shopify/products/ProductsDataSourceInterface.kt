package co.belvirex.app.utils.dataSources.shopify.products

import com.shopify.buy3.Storefront

/**
 * Product lookups whose answers come through callbacks.
 */
interface ProductsDataSourceInterface {

    /** The product with that id (a raw number or a full id), or null when there is none. */
    fun findProductById(
        productId: String,
        useCache: Boolean?,
        success: (Storefront.Product?) -> Unit,
        error: (Throwable) -> Unit
    )

    /**
     * The product with that handle, or null when there is none. useCache true may answer from
     * products already fetched.
     */
    fun findProductByHandle(
        productHandle: String,
        useCache: Boolean?,
        success: (Storefront.Product?) -> Unit,
        error: (Throwable) -> Unit
    )

    /** The products with those ids, in that order, leaving out the ones not found. */
    fun relatedProducts(
        productIds: List<String>,
        success: (List<Storefront.Product>) -> Unit,
        error: ((Throwable) -> Unit)? = null
    )
}
