package co.belvirex.app.utils.dataSources.sort

import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.datamodel.models.sort.BaseSortOption
import com.shopify.buy3.Storefront

/** Pages through a collection's products in a chosen order. */
interface SortDataSourceInterface {

    /** False once the last page has been fetched. */
    val canFetchMoreProducts: Boolean

    /**
     * The orders this source offers; fetchSortedProducts takes one of them back.
     */
    fun getSortOptions(): List<BaseSortOption>

    /** The first page (or with fetchNextPage, the next one) of the collection's products. */
    fun fetchSortedProducts(
        collection: Storefront.Collection,
        fetchNextPage: Boolean,
        sortOption: BaseSortOption?,
        success: (List<Storefront.Product>) -> Unit,
        failure: (Throwable) -> Unit
    ): CancellableRequest?

    fun resetSearch()
}
