/*
 * Keeps paging state across calls to fetchSortedProducts. Each call searches one page of an
 * Algolia index filtered to the collection, stores the page counters from the answer, and passes
 * the hit ids to the products source, which delivers the final products. Subclasses change only
 * the filter, through collectionFilter. canFetchMoreProducts turns false once the next page would
 * pass the page count the answer reported.
 */
package co.belvirex.app.utils.dataSources.sort.algolia

import co.belvirex.app.R
import co.belvirex.app.search.models.responses.algolia.AlgoliaProductsResponse
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableAlgoliaRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.dataSources.sort.SortDataSourceInterface
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSourceInterface
import co.belvirex.app.utils.extensions.searchAsync
import co.belvirex.app.utils.helpers.algolia.algoliaclient.AlgoliaClientHelper
import co.belvirex.app.utils.repositories.resourcerepository.ResourceRepository
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.datamodel.models.sort.BaseSortOption
import com.algolia.search.saas.Query
import com.shopify.buy3.Storefront

/**
 * Pages through a collection's products in the Algolia products index (or the replica of the
 * chosen order), then reads the products found from Shopify.
 */
open class DefaultAlgoliaSortDataSource(
    private val algoliaInitializer: AlgoliaInitializerDataSourceInterface = AlgoliaInitializerDataSource,
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) : SortDataSourceInterface {

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * The subclass's companion checks the opposite store flag, so at most one of the two
         * sources reports itself enabled.
         */
        fun isEnabled() = !ShopifyStoreRepository.isCultureKings && AlgoliaInitializerDataSource.getProductsIndex() != null
    }

    /**
     * nextPage is zero-based. pageCount starts at 1 so that canFetchMoreProducts is true before
     * the first search.
     */
    private var nextPage = 0
    private var pageCount = 1

    /**
     * For example, after an answer with page 2 and nbPages 3, nextPage becomes 3 and this reads
     * false.
     */
    override val canFetchMoreProducts get() = nextPage < pageCount

    /**
     * The first option has no index name, so it searches the main products index. The rest come
     * from the integration's sort indices, and a missing title shows as empty.
     */
    override fun getSortOptions(): List<BaseSortOption> =
        listOf(AlgoliaSortOption(ResourceRepository.getString(R.string.sort_featured), null)) +
            AlgoliaClientHelper.integration?.sortIndices.orEmpty().map { AlgoliaSortOption(it.title.orEmpty(), it.indexName) }

    /** The Algolia filter that keeps the collection's products. */
    protected open fun collectionFilter(collection: Storefront.Collection) = "collections:\"${collection.handle}\""

    override fun fetchSortedProducts(
        collection: Storefront.Collection,
        fetchNextPage: Boolean,
        sortOption: BaseSortOption?,
        success: (List<Storefront.Product>) -> Unit,
        failure: (Throwable) -> Unit
    ): CancellableRequest? {
        // A first-page request drops the earlier paging state, so the search starts again at page
        // 0.
        if (!fetchNextPage) resetSearch()
        // A sort option that is not an AlgoliaSortOption reads as no index name, which selects the
        // main index. If no index opens, failure is called and no request is returned.
        val index = algoliaInitializer.getProductsIndex((sortOption as? AlgoliaSortOption)?.indexName)
            ?: return null.also { failure(IllegalStateException("Algolia is not set up")) }
        val query = Query().setFilters(collectionFilter(collection)).setPage(nextPage).setHitsPerPage(PAGE_SIZE)
        // The returned adapter wraps only the Algolia request; the Shopify lookup that follows is
        // started from the response callback.
        return CancellableAlgoliaRequestAdapter(index.searchAsync(query, AlgoliaProductsResponse::class.java, { response ->
            nextPage = response.page + 1
            pageCount = response.nbPages
            // Hits without an id are skipped. The same failure callback serves both the Algolia
            // search and the Shopify lookup.
            productsDataSource.relatedProducts(response.hits.mapNotNull { it.id?.toString() }, success, failure)
        }, failure))
    }

    /**
     * Returns to the state before any search: page 0 of one assumed page.
     */
    override fun resetSearch() {
        nextPage = 0
        pageCount = 1
    }
}
