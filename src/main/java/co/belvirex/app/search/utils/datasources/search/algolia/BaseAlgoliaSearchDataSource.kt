/*
 * Each subclass instance keeps its own page counter. A fresh search asks for page 0, and every
 * response moves the counter to the page after the one returned. Subclasses choose the index by
 * overriding index; when it is null, the source counts as disabled and searches fail at once.
 */
package co.belvirex.app.search.utils.datasources.search.algolia

import co.belvirex.app.search.models.responses.algolia.AlgoliaProductsResponse
import co.belvirex.app.search.utils.datasources.search.SearchDataSourceInterface
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableAlgoliaRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.extensions.searchAsync
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.shopify.buy3.Storefront

/**
 * Searches an Algolia products index, as the user types and on submit; the products found are
 * read from Shopify. Success's flag tells whether more pages follow.
 */
abstract class BaseAlgoliaSearchDataSource(
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) : SearchDataSourceInterface {

    private companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Shares its name with searchProducts' parameter, hence this.nextPage inside it.
     */
    private var nextPage = 0

    protected open val index: Index? get() = AlgoliaInitializerDataSource.getProductsIndex()

    override val isEnabled: Boolean get() = index != null

    override val isAutoCompleteAvailable: Boolean get() = true

    /**
     * As-you-type results include sold-out products, since displaySoldOut is passed as true.
     */
    override fun searchProductsWithAutoComplete(
        searchTerm: String,
        nextPage: Boolean,
        success: (List<Storefront.Product>, Boolean?) -> Unit,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest? = searchProducts(searchTerm, true, nextPage, success, error)

    override fun searchProducts(
        searchTerm: String,
        displaySoldOut: Boolean,
        nextPage: Boolean,
        success: (List<Storefront.Product>, Boolean?) -> Unit,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest? {
        // Without an index no request is made: error receives the IllegalStateException and the
        // caller gets null.
        val index = index ?: return null.also { error?.invoke(IllegalStateException("Algolia is not set up")) }
        if (!nextPage) this.nextPage = 0
        // The counter moves only when a response arrives, so a next-page call made before then
        // asks for the same page again.
        val query = Query(searchTerm).setPage(this.nextPage).setHitsPerPage(PAGE_SIZE)
        // Hiding sold-out products relies on an available attribute in the index records.
        if (!displaySoldOut) query.setFilters("available:true")
        return CancellableAlgoliaRequestAdapter(index.searchAsync(query, AlgoliaProductsResponse::class.java, { response ->
            this.nextPage = response.page + 1
            // For example, page 0 of 3 sets nextPage to 1, and 1 < 3 means more; page 2 gives 3 <
            // 3, so no more.
            val hasMore = this.nextPage < response.nbPages
            productsDataSource.relatedProducts(response.hits.mapNotNull { it.id?.toString() }, { success(it, hasMore) }, error)
        }, error))
    }
}
