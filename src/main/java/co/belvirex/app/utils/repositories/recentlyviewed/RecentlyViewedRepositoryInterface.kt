/*
 * Declares recently viewed products: reading them back and recording one more.
 */
package co.belvirex.app.utils.repositories.recentlyviewed

import co.belvirex.app.utils.pokos.ProductWithVariantId
import com.shopify.buy3.Storefront

interface RecentlyViewedRepositoryInterface {

    /** The products viewed last, most recent first. */
    fun getItems(success: (List<ProductWithVariantId>) -> Unit, error: (Throwable) -> Unit)

    /**
     * Records that the product was viewed, putting it first.
     */
    fun saveItem(product: Storefront.Product)
}
