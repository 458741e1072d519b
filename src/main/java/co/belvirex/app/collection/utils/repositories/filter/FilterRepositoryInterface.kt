/*
 * Defines how collection screens get filter categories and filtered product pages. Both fetches
 * report through callbacks and return a CancellableRequest.
 */
package co.belvirex.app.collection.utils.repositories.filter

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest

import com.shopify.buy3.Storefront

interface FilterRepositoryInterface {

    /**
     * A no-op by default, so implementations that need no setup can leave it out.
     */
    fun init() {}

    /**
     * error defaults to null, so callers may omit it here, while product fetches need both
     * callbacks.
     */
    fun getFilterCategories(
        collection: Storefront.Collection,
        success: ((List<FilterCategory>) -> Unit)?,
        error: ((Throwable) -> Unit)? = null
    ): CancellableRequest

    fun getCollectionProducts(
        filterQuery: FilterQuery,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        error: (Throwable) -> Unit
    ): CancellableRequest

    val canFetchMoreProducts: Boolean
}
