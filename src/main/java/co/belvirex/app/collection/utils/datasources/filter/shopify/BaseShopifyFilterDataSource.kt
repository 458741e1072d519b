package co.belvirex.app.collection.utils.datasources.filter.shopify

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.collection.utils.datasources.filter.FilterDataSourceInterface
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.search.utils.datasources.search.ShopifySearchDataSource
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableDummyRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import com.shopify.buy3.Storefront

/**
 * Shopify filter source that turns a FilterQuery into one tag-based search string and pages
 * through ShopifySearchDataSource.
 */
abstract class BaseShopifyFilterDataSource : FilterDataSourceInterface {

    override val canFetchMoreProducts: Boolean
        get() = ShopifySearchDataSource.canFetchMoreResults

    override fun fetchFilterCategories(
        collection: Storefront.Collection,
        success: ((List<FilterCategory>) -> Unit)?,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // Filters categories come from the app settings for Shopify
        success?.invoke(BelvirexConfiguration.settings?.filterCategories.orEmpty())
        // Categories are delivered synchronously before returning, so there is no real request to
        // cancel.
        return CancellableDummyRequestAdapter()
    }

    override fun fetchCollectionProducts(
        filterQuery: FilterQuery,
        nextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        failure: ((Throwable) -> Unit)?
    ): CancellableRequest {
        return ShopifySearchDataSource.searchProducts(
            searchTerm = buildFinalSearchTerm(filterQuery),
            nextPage = nextPage,
            success = { products, _ -> success(products) },
            error = failure
        ) ?: CancellableDummyRequestAdapter()
    }

    // Search term is composed of the title tag and all filter categories tags, all of which are joined with 'AND'. A filter category's tags are its filter tags joined by "OR", in parentheses
    private fun buildFinalSearchTerm(filterQuery: FilterQuery): String {
        val searchTermBuilder = mutableListOf<String>()

        buildTitleTag(filterQuery)?.let { searchTermBuilder.add(it) }

        // Each category's tags are ORed in parentheses, and a category with no selected filters
        // adds no clause.
        filterQuery.filterCategories.map { it.filters }.filter { it.isNotEmpty() }.forEach { tags ->
            searchTermBuilder.add(tags.joinToString(separator = " OR ", prefix = "(", postfix = ")") { "tag:${it.tag}" })
        }

        // Example: title tag "tag:shorts" plus colors red, blue and size S gives "tag:shorts AND
        // (tag:red OR tag:blue) AND (tag:s)".
        return searchTermBuilder.joinToString(separator = " AND ")
    }

    /**
     * Returns the full "tag:..." clause, or null to leave the title restriction out.
     */
    abstract fun buildTitleTag(filterQuery: FilterQuery): String?
}
