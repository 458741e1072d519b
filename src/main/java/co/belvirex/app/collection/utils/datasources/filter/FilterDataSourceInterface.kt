package co.belvirex.app.collection.utils.datasources.filter

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import com.shopify.buy3.Storefront

/** Filters a collection's products: the filters offered, and the products the chosen ones keep. */
interface FilterDataSourceInterface {

    val isEnabled: Boolean

    /** False once the last page of filtered products has been fetched. */
    val canFetchMoreProducts: Boolean

    /**
     * success and failure may be null; the returned request can cancel the fetch.
     */
    fun fetchFilterCategories(
        collection: Storefront.Collection,
        success: ((List<FilterCategory>) -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest

    /**
     * nextPage false starts again from the first page.
     */
    fun fetchCollectionProducts(
        filterQuery: FilterQuery,
        nextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest
}
