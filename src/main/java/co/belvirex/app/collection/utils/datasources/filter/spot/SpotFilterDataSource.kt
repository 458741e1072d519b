/*
 * Serves collection filtering through the Spot search backend. Filter categories are a fixed Color
 * and Size list built from constants. Product fetches turn a FilterQuery into a list of query maps
 * passed to performSearch. Each selected filter tag expands through a constant map into option
 * values, grouped per category under an "or" facet. The end-of-list flag is shared state: each
 * search result sets it, and canFetchMoreProducts reads it.
 */
package co.belvirex.app.collection.utils.datasources.filter.spot

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.collection.utils.datasources.filter.FilterDataSourceInterface
import co.belvirex.app.models.settings.Filter
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.search.utils.constants.SpotFilterConstants
import co.belvirex.app.search.utils.datasources.search.spot.BaseSpotDataSource
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableDummyRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.extensions.orFalse
import co.belvirex.app.utils.extensions.orTrue
import com.shopify.buy3.Storefront

object SpotFilterDataSource : BaseSpotDataSource(), FilterDataSourceInterface {

    override val isEnabled: Boolean
        get() = integration?.enabled.orFalse()

    override val canFetchMoreProducts: Boolean
        get() = !hasReachedEndOfList

    /**
     * Set true when a search returns no products; it starts false, so paging is allowed before the
     * first fetch.
     */
    private var hasReachedEndOfList = false

    override fun fetchFilterCategories(
        collection: Storefront.Collection,
        success: ((List<FilterCategory>) -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // Filters categories come hard coded for Spot
        success?.invoke(buildFilters())
        return CancellableDummyRequestAdapter()
    }

    override fun fetchCollectionProducts(
        filterQuery: FilterQuery,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest {
        val rewrittenQuery = buildFilterQuery(filterQuery)
        // The second result argument is ignored. An empty page marks the list as ended, and a
        // non-empty page clears that flag again.
        return performSearch(rewrittenQuery, fetchNextPage, success = { products, _ ->
            hasReachedEndOfList = products.isEmpty()
            success(products)
        }, error = failure)
    }

    private fun buildFilters(): List<FilterCategory> {
        return listOf(
            buildFilterCategory("Color", SpotFilterConstants.colorFiltersValues),
            buildFilterCategory("Size", SpotFilterConstants.sizeFiltersValues)
        )
    }

    private fun buildFilterCategory(name: String, filterValues: List<String>): FilterCategory {
        // Each value serves as both the name and the tag of its Filter; the other two arguments
        // are fixed as null and 10.
        return FilterCategory(name, filterValues.map { Filter(it, null, it, 10) })
    }

    /**
     * Example:

        query = [
            {
                term: {
                    enabled: true
                }
            },
            {
                collection: collectionHandle
            },
            {
                facets: [
                    {
                        or: [
                          {option: {size: "1"}},
                          {option: {size: "2"}},
                          {option: {size: "2.5"}},
                          {option: {color: "red"}}
                        ]
                    }
                ]
            }
        ]
    */
    private fun buildFilterQuery(filterQuery: FilterQuery): MutableList<Map<String, Any>> {
        // Sold-out visibility defaults to true when theme options or that setting are missing, and
        // is passed to buildBaseQuery.
        val finalQuery = buildBaseQuery(BelvirexConfiguration.getThemeOptions()?.displaySoldOutProducts.orTrue()).toMutableList()
        // Without a collection handle the query holds only the base clauses, so any selected
        // filters are not sent.
        filterQuery.collection?.handle?.let { handle ->
            finalQuery.add(mapOf("collection" to handle))
            val facets = buildFacets(filterQuery)
            finalQuery.add(mapOf("facets" to facets))
        }
        return finalQuery
    }

    private fun buildFacets(filterQuery: FilterQuery): List<Map<String, List<Map<String, Map<String, String>>>>> {
        val facets = mutableListOf<Map<String, List<Map<String, Map<String, String>>>>>()

        filterQuery.filterCategories.forEach { category ->
            val facet = mutableListOf<Map<String, Map<String, String>>>()

            category.filters.forEach { filter ->
                SpotFilterConstants.filterMap[filter.tag]?.forEach {
                    val option = mapOf(category.title to it)
                    facet.add(mapOf("option" to option))
                }
            }

            // A category is added even when its facet list is empty, giving an "or" with no
            // options.
            facets.add(mapOf("or" to facet))
        }

        return facets
    }
}
