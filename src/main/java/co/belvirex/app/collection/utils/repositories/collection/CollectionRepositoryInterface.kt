package co.belvirex.app.collection.utils.repositories.collection

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.collections.CollectionsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.collections.ShopifyCollectionsDataSource
import co.belvirex.datamodel.models.sort.BaseSortOption

import com.shopify.buy3.Storefront

/**
 * A repository for collection lookups and paged product lists, sorted or filtered. init must be
 * called before any other member, and canFetchMore reflects only the last successful page.
 */
interface CollectionRepositoryInterface {

    //region Public Properties
    val canFetchMore: Boolean
    //endregion

    //region Exposed Functions
    /**
     * Init function that sets up the repositories data sources.
     *
     * @param shopifyCollectionsDataSource The Shopify data source used to fetch collections
     */
    fun init(shopifyCollectionsDataSource: CollectionsDataSourceInterface = ShopifyCollectionsDataSource)

    /**
     * Get a list of available sort options.
     */
    fun getSortOptions(): List<BaseSortOption>

    /**
     * Attempts to find a collection by id.
     *
     * @param collectionId The collection ID being searched for.
     */
    suspend fun fetchCollectionById(collectionId: String): Storefront.Collection?

    /**
     * Attempts to find a collection by handle.
     *
     * @param collectionHandle The collection handle being searched for.
     */
    suspend fun fetchCollectionByHandle(collectionHandle: String): Storefront.Collection?

    /**
     * Attempts to fetch products for passed collection and sort option.
     *
     * @param collection The collection to get products for.
     * @param sortOption The sort option to get products for.
     * @param filterQuery The filter query to get products for.
     * @param fetchNextPage A boolean specifying whether to get the next page or not.
     * @param success The success function when products are retrieved.
     * @param error The error function when error is encountered.
     */
    fun fetchCollectionProducts(
        collection: Storefront.Collection,
        sortOption: BaseSortOption?,
        filterQuery: FilterQuery?,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        error: (Throwable) -> Unit
    ): CancellableRequest?

    /**
     * Resets any active requests and in progress variables.
     */
    fun resetRequests()
    //endregion
}
