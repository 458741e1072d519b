/*
 * Runs paged product searches against the Shopify Storefront API. Paging state lives in the shared
 * cursor of this singleton. A fresh search clears the cursor. Each response stores the last
 * product's cursor so the next call with nextPage set fetches the following eight. Any search by
 * any caller overwrites the cursor for all callers.
 */
package co.belvirex.app.search.utils.datasources.search

import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableQueryGraphCallAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.dataSources.shopify.products.ProductQueries
import co.belvirex.app.utils.extensions.shopify.getLastProductCursor
import co.belvirex.app.utils.extensions.shopify.getProductsItems

import com.shopify.buy3.Storefront

object ShopifySearchDataSource : SearchDataSourceInterface {

    override val isEnabled = true
    override val isAutoCompleteAvailable = false

    /**
     * Example: after a page whose last product has cursor "abc", this is true. An empty or null
     * cursor means paging has ended.
     */
    val canFetchMoreResults get() = !cursor.isNullOrBlank()
    var cursor: String? = null
    private const val pageSize = 8

    override fun searchProducts(
            searchTerm: String,
            displaySoldOut: Boolean,
            nextPage: Boolean,
            success: (List<Storefront.Product>, Boolean?) -> Unit,
            error: ((Throwable) -> Unit)?
    ): CancellableRequest? {

        // Answers at once with an empty list and returns null, so callers get no cancellable
        // request to hold.
        if (nextPage && !canFetchMoreResults) {
            success(listOf(), null)
            return null
        }

        // A fresh search starts paging from the beginning
        if (!nextPage) cursor = null

        // The cursor is updated before success runs, so a next-page call made from inside the
        // callback already sees the new position.
        val productsQuery = ShopifyHelper.observableCall(
                ProductQueries.searchProductsQuery(
                        searchTerm,
                        displaySoldOut,
                        pageSize,
                        if (!nextPage) null else cursor
                ),
                onResponse = { response ->
                    cursor = response.products.getLastProductCursor()
                    success(response.products.getProductsItems(), null)
                },
                onError = { graphError ->
                    error?.invoke(graphError)
                }
        )

        // Lets the caller cancel the in-flight call; callbacks from a cancelled call may then
        // never arrive.
        return CancellableQueryGraphCallAdapter(productsQuery)
    }

}
