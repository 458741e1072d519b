/*
 * Resolves which filter backend serves collection filtering and forwards every category, product
 * and paging request to it. A caller must run init() once, which picks a data source from the
 * store's enabled flags and keeps it in a lateinit field. After that, getFilterCategories,
 * getCollectionProducts and canFetchMoreProducts all talk to that same source, so paging state
 * belongs to the source and not to this object.
 */
package co.belvirex.app.collection.utils.repositories.filter

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.collection.utils.datasources.filter.FilterDataSourceInterface
import co.belvirex.app.collection.utils.datasources.filter.algolia.CultureKingsAlgoliaFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.algolia.DefaultAlgoliaFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.algolia.FashionNovaAlgoliaFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.algolia.UrbanPlanetAlgoliaFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.instantsearch.InstantSearchFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.shopify.ChubbiesShopifyFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.shopify.ShopifyFilterDataSource
import co.belvirex.app.collection.utils.datasources.filter.spot.SpotFilterDataSource
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest

import com.shopify.buy3.Storefront

object FilterRepository : FilterRepositoryInterface {

    /**
     * Set only by init(), and reading it before init() throws
     * UninitializedPropertyAccessException. Enabled flags that change later are not picked up
     * until init() runs again.
     */
    private lateinit var dataSource: FilterDataSourceInterface

    override fun init() {
        dataSource = getEnabledDataSource()
    }

    override fun getFilterCategories(
        collection: Storefront.Collection,
        success: ((List<FilterCategory>) -> Unit)?,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // Both callbacks may be null and are passed on unchanged, so whether a null callback skips
        // the result is up to the chosen source.
        return dataSource.fetchFilterCategories(collection, success, error)
    }

    override fun getCollectionProducts(
        filterQuery: FilterQuery,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        error: (Throwable) -> Unit
    ): CancellableRequest {
        // fetchNextPage is forwarded as is, so the source decides whether to append the next page
        // or restart from the query.
        return dataSource.fetchCollectionProducts(filterQuery, fetchNextPage, success, error)
    }

    /**
     * Read fresh from the current source on every access, so it follows that source's paging after
     * each product fetch.
     */
    override val canFetchMoreProducts: Boolean
        get() = dataSource.canFetchMoreProducts

    /**
     * Order matters: the first source whose isEnabled is true wins, so store-specific sources
     * are checked before the generic Algolia, InstantSearch and Spot ones, and Shopify is the
     * fallback when none is enabled.
     */
    private fun getEnabledDataSource(): FilterDataSourceInterface {
        return when {
            FashionNovaAlgoliaFilterDataSource.isEnabled -> {
                FashionNovaAlgoliaFilterDataSource
            }

            UrbanPlanetAlgoliaFilterDataSource.isEnabled -> {
                UrbanPlanetAlgoliaFilterDataSource
            }

            // Unlike the other branches, this check is a function call and a new instance is built
            // on each init(), so state from an earlier instance is not carried over.
            CultureKingsAlgoliaFilterDataSource.isEnabled() -> {
                CultureKingsAlgoliaFilterDataSource()
            }

            DefaultAlgoliaFilterDataSource.isEnabled -> {
                DefaultAlgoliaFilterDataSource
            }

            InstantSearchFilterDataSource.isEnabled -> {
                InstantSearchFilterDataSource
            }

            ChubbiesShopifyFilterDataSource.isEnabled -> {
                ChubbiesShopifyFilterDataSource
            }

            SpotFilterDataSource.isEnabled -> {
                SpotFilterDataSource
            }

            else -> ShopifyFilterDataSource
        }
    }
}
