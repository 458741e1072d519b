package co.belvirex.app.collection.utils.datasources.sort

import co.belvirex.app.collection.models.sort.ShopifySortOption
import co.belvirex.app.collection.utils.enums.ShopifySortOptionType
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableQueryGraphCallAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.dataSources.shopify.products.ProductQueries
import co.belvirex.app.utils.dataSources.sort.SortDataSourceInterface
import co.belvirex.app.utils.extensions.shopify.getLastCursor
import co.belvirex.app.utils.extensions.shopify.getProductsItems
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.sealeds.exceptions.AsyncException
import co.belvirex.datamodel.models.sort.BaseSortOption

import com.shopify.buy3.Storefront

/**
 * Object containing the logic for fetching a list of Shopify products for an array of sort options.
 */
internal object ShopifySortDataSource: SortDataSourceInterface {

    //region Private Properties
    private var pageCursor: String? = null
    /**
     * Counts fetches since the last reset: 0 means nothing has been fetched yet, so
     * canFetchMoreProducts is true before the first page even without a cursor.
     */
    private var page = 0
    //endregion

    //region Override Properties

    /**
     * Returns true if it is possible to fetch more products.
     */
    override val canFetchMoreProducts get() = page == 0 || pageCursor.isNullOrBlank().not()

    //endregion

    //region Exposed Functions

    /**
     * Returns a list of ShopifySortOption objects, one per ShopifySortOptionType.
     */
    override fun getSortOptions(): List<BaseSortOption> {
        // One option per enum entry, in declaration order, with the title looked up as a string
        // resource.
        return ShopifySortOptionType.values().map {
            ShopifySortOption(
                ResourceRepository.getString(it.title),
                it.sortKey,
                it.isReverse
            )
        }
    }

    /**
     * Attempts to fetch products for passed collection and sort option.
     */
    override fun fetchSortedProducts(
        collection: Storefront.Collection,
        fetchNextPage: Boolean,
        sortOption: BaseSortOption?,
        success: (List<Storefront.Product>) -> Unit,
        failure: (Throwable) -> Unit
    ): CancellableRequest? {

        // A non-Shopify option, including null, reports failure and returns null without touching
        // the paging state.
        if (sortOption !is ShopifySortOption)  {
            failure.invoke(Exception("Failed to fetch sorted products. sortOption must be of type ShopifySortOption"))
            return null
        }

        // A fresh fetch clears the cursor so the query starts at the first page, and counts as the
        // first fetch; a next-page fetch keeps the cursor saved by the previous response.
        if (!fetchNextPage) {
            pageCursor = null
            page = 1
        } else {
            page +=1
        }

        // Pages are six products long, and a null pageCursor asks for the first page.
        val request = ShopifyHelper.observableCall(
            query = ProductQueries.queryForProducts(
                collection.id,
                6,
                pageCursor,
                sortOption.sortKey,
                sortOption.isReverse
            ),
            transform = { queryRoot ->

                val handledSuccess = when (val node = queryRoot.node) {
                    is Storefront.Collection -> {

                        // Set last cursor
                        pageCursor = node.getLastCursor()

                        // Handle products
                        success.invoke(node.getProductsItems())

                        // Here the cursor is saved before success runs, so a success callback that
                        // reads canFetchMoreProducts sees the state after this page.
                        true
                    }
                    else -> {

                        // Check for products in query root
                        queryRoot.products?.let {
                            // Set page cursor
                            pageCursor = it.getLastCursor()

                            // Handle products
                            success.invoke(it.getProductsItems())

                            // Falls back to queryRoot.products when the node is not a collection;
                            // false here means neither shape held data.
                            true
                        } ?: false
                    }
                }

                if (!handledSuccess) {
                    // Failure runs only when no products were found, and pageCursor then keeps its
                    // previous value.
                    failure.invoke(AsyncException.NullDataException("Failed to fetch Shop data for ${collection.id}."))
                }
            },
            resultHandler = failure
        )

        // Wraps the call so the caller can cancel it.
        return CancellableQueryGraphCallAdapter(request)
    }

    /**
     * Resets the paging state.
     */
    override fun resetSearch() {
        // Same reset as a non-next-page fetch; page returns to 0 so canFetchMoreProducts is true
        // again.
        pageCursor = null
        page = 0
    }
    //endregion

}
