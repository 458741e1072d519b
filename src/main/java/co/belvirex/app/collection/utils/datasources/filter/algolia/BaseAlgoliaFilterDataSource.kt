/*
 * Fetches a collection's filter categories from the facet counts of an Algolia index, and pages
 * through the collection's products narrowed by the chosen facets, turning each hit's id into a
 * Shopify product through the products data source. Subclasses choose the index, the filter string
 * that limits a search to one collection, any extra categories, and how a chosen filter becomes
 * facet values. The paging state in nextPage and pageCount is shared between calls. A call with
 * nextPage false resets it, and each successful response advances it, so a later-page call must
 * follow a finished earlier one.
 */
package co.belvirex.app.collection.utils.datasources.filter.algolia

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.collection.utils.datasources.filter.FilterDataSourceInterface
import co.belvirex.app.models.settings.Filter
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.search.models.responses.algolia.AlgoliaFacetsResponse
import co.belvirex.app.search.models.responses.algolia.AlgoliaProductsResponse
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableAlgoliaRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableDummyRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.extensions.searchAsync
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.shopify.buy3.Storefront
import org.json.JSONArray

/**
 * Filters a collection's products with an Algolia index: its facets are the filters offered, and
 * the chosen filters (any of a category's, all categories) keep the products.
 */
abstract class BaseAlgoliaFilterDataSource(
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) : FilterDataSourceInterface {

    private companion object {
        const val PAGE_SIZE = 20
    }

    /**
     * Zero-based page the next products request asks for. It is set to the last response's page
     * plus one.
     */
    private var nextPage = 0
    /**
     * Starts at 1 so that canFetchMoreProducts is true before any response: 0 < 1.
     */
    private var pageCount = 1

    override val canFetchMoreProducts get() = nextPage < pageCount

    protected open val index: Index? get() = AlgoliaInitializerDataSource.getProductsIndex()

    /**
     * Limits hits to the collection by its handle. For the handle shirts this gives
     * collections:"shirts".
     */
    protected open fun collectionFilter(collection: Storefront.Collection) = "collections:\"${collection.handle}\""

    /** The facet values a filter of the category selects. */
    protected open fun facetValues(category: FilterCategory, filter: Filter): List<String> = listOfNotNull(filter.value)

    /** The filter categories offered besides the index's facets. */
    protected open fun extraCategories(): List<FilterCategory> = emptyList()

    override fun fetchFilterCategories(
        collection: Storefront.Collection,
        success: ((List<FilterCategory>) -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // Without an index, failure runs at once and a dummy request is returned, so the caller
        // still gets something to cancel.
        val index = index ?: return CancellableDummyRequestAdapter().also { failure?.invoke(IllegalStateException("Algolia is not set up")) }
        // Zero hits per page with facets "*" asks only for the counts of every facet within the
        // collection, not for products.
        val query = Query().setFilters(collectionFilter(collection)).setFacets("*").setHitsPerPage(0)
        // Each facet becomes a category titled with the facet name, and each of its values becomes
        // a Filter built from the value, the facet and the hit count. Extra categories come first.
        return CancellableAlgoliaRequestAdapter(index.searchAsync(query, AlgoliaFacetsResponse::class.java, { response ->
            success?.invoke(extraCategories() + response.facets.map { (facet, values) ->
                FilterCategory(facet, values.map { (value, count) -> Filter(value, facet, value, count) })
            })
        }, failure))
    }

    override fun fetchCollectionProducts(
        filterQuery: FilterQuery,
        nextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // A fresh query restarts from page 0. Otherwise the page stored by the last response is
        // used.
        if (!nextPage) {
            this.nextPage = 0
            pageCount = 1
        }
        val index = index ?: return CancellableDummyRequestAdapter().also { failure?.invoke(IllegalStateException("Algolia is not set up")) }
        val facetFilters = JSONArray()
        // Categories with no chosen filters are dropped. Colours red and blue plus size M give
        // [["color:red","color:blue"],["size:M"]].
        filterQuery.filterCategories.filter { it.filters.isNotEmpty() }.forEach { category ->
            facetFilters.put(JSONArray(category.filters.flatMap { facetValues(category, it) }.map { "${category.title}:$it" }))
        }
        val query = Query().setFacetFilters(facetFilters).setPage(this.nextPage).setHitsPerPage(PAGE_SIZE)
        // With no collection in the query, the search covers the whole index.
        filterQuery.collection?.let { query.setFilters(collectionFilter(it)) }
        return CancellableAlgoliaRequestAdapter(index.searchAsync(query, AlgoliaProductsResponse::class.java, { response ->
            this.nextPage = response.page + 1
            pageCount = response.nbPages
            // Hits without an id are skipped. The products data source calls success or failure
            // itself.
            productsDataSource.relatedProducts(response.hits.mapNotNull { it.id?.toString() }, success, failure)
        }, failure))
    }
}
