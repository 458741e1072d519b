package co.belvirex.app.collection.utils.repositories.collection

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.collection.utils.datasources.sort.ShopifySortDataSource
import co.belvirex.app.collection.utils.repositories.filter.FilterRepository
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.collections.CollectionsDataSourceInterface
import co.belvirex.app.utils.dataSources.sort.SortDataSourceInterface
import co.belvirex.app.utils.dataSources.sort.algolia.CultureKingsAlgoliaSortDataSource
import co.belvirex.app.utils.dataSources.sort.algolia.DefaultAlgoliaSortDataSource
import co.belvirex.datamodel.models.sort.BaseSortOption

import com.shopify.buy3.Storefront

/**
 * Object that handles all the collection logic for the Collection module.
 */
internal object CollectionRepository : CollectionRepositoryInterface {

    //region Private Properties
    private lateinit var shopifyCollectionsDataSource: CollectionsDataSourceInterface
    /**
     * Chosen once in init; every method that uses it before init throws because it is lateinit.
     */
    private lateinit var sortDataSource: SortDataSourceInterface
    /**
     * Only updated inside success callbacks, so a failed fetch leaves it at its previous value.
     */
    private var hasReachedLastPage = false
    //endregion

    //region Public Properties
    override val canFetchMore: Boolean
        get() = !hasReachedLastPage
    //endregion

    //region Exposed Functions

    /**
     * Init function that sets up the repositories data sources.
     *
     * @param shopifyCollectionsDataSource The Shopify data source used to fetch collections
     */
    override fun init(shopifyCollectionsDataSource: CollectionsDataSourceInterface) {

        // Setup possible sort options
        sortDataSource = getEnabledDataSource()

        // Setup Shopify data source
        this.shopifyCollectionsDataSource = shopifyCollectionsDataSource

        // Setup filter repository
        FilterRepository.init()

        // Reset any requests
        resetRequests()
    }

    /**
     * Get a list of available sort options.
     */
    override fun getSortOptions(): List<BaseSortOption> {
        // Depends on init having set sortDataSource, and the options follow whichever source was
        // picked.
        return sortDataSource.getSortOptions()
    }

    /**
     * Attempts to find a collection by id.
     *
     * @param collectionId The collection ID being searched for.
     */
    override suspend fun fetchCollectionById(collectionId: String): Storefront.Collection {
        // Declared non-null here although the interface allows a null result.
        return shopifyCollectionsDataSource.findCollectionById(collectionId)
    }

    /**
     * Attempts to find a collection by handle.
     *
     * @param collectionHandle The collection handle being searched for.
     */
    override suspend fun fetchCollectionByHandle(collectionHandle: String): Storefront.Collection {
        // Same as by id: non-null here, nullable in the interface.
        return shopifyCollectionsDataSource.findCollectionByHandle(collectionHandle)
    }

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
    override fun fetchCollectionProducts(
        collection: Storefront.Collection,
        sortOption: BaseSortOption?,
        filterQuery: FilterQuery?,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        error: (Throwable) -> Unit
    ): CancellableRequest? {
        // A query with active filters goes to FilterRepository and ignores collection and
        // sortOption; a null query or one without filters uses the sort path.
        return if (filterQuery?.hasFilters == true) {
            fetchFilteredProducts(
                filterQuery = filterQuery,
                fetchNextPage = fetchNextPage,
                success = success,
                error = error,
            )
        } else {
            // The sort path ignores filterQuery, so paging state lives in the sort data source.
            fetchSortedProducts(
                collection = collection,
                sortOption = sortOption,
                fetchNextPage = fetchNextPage,
                success = success,
                failure = error
            )
        }
    }

    /**
     * Resets any active requests and in progress variables.
     */
    override fun resetRequests() {

        // Set has reached last page property
        hasReachedLastPage = false

        // Clear search in data source
        sortDataSource.resetSearch()
    }
    //endregion

    //region Private Functions

    /**
     * Attempts to fetch products with filters enabled.
     *
     * @param filterQuery The filter query to get products for.
     * @param fetchNextPage A boolean specifying whether to get the next page or not.
     * @param success The success function when products are retrieved.
     * @param error The error function when error is encountered.
     */
    private fun fetchFilteredProducts(
        filterQuery: FilterQuery,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        error: (Throwable) -> Unit
    ): CancellableRequest? {
        // hasReachedLastPage is read from FilterRepository after it has handled the page and
        // before the caller's success, so the caller sees the updated canFetchMore.
        return FilterRepository.getCollectionProducts(filterQuery, fetchNextPage, { products ->

            // Set has reached last page property
            hasReachedLastPage = FilterRepository.canFetchMoreProducts.not()

            // Handle success
            success.invoke(products)
        }, error)
    }

    /**
     * Attempts to fetch products with sort options enabled.
     *
     * @param collection The collection to get products for.
     * @param sortOption The sort option to get products for.
     * @param fetchNextPage A boolean specifying whether to get the next page or not.
     * @param success The success function when products are retrieved.
     * @param failure The error function when error is encountered.
     */
    private fun fetchSortedProducts(
        collection: Storefront.Collection,
        sortOption: BaseSortOption?,
        fetchNextPage: Boolean,
        success: (List<Storefront.Product>) -> Unit,
        failure: (Throwable) -> Unit
    ): CancellableRequest? {

        // hasReachedLastPage is set before success is forwarded, so a caller that checks
        // canFetchMore inside success gets the value for this page.
        return sortDataSource.fetchSortedProducts(
            collection = collection,
            fetchNextPage = fetchNextPage,
            sortOption = sortOption,
            success = {
                // Set has reached last page property
                hasReachedLastPage = sortDataSource.canFetchMoreProducts.not()

                // Handle success
                success.invoke(it)
            },
            failure = failure,
        )
    }

    /**
     * Returns an instance of the correct data source.
     */
    private fun getEnabledDataSource(): SortDataSourceInterface {
        // Checked in order: the first enabled source wins, and Shopify is used when neither
        // Algolia source is enabled.
        return when {
            // A new Algolia instance is made on each init, while the Shopify source is a single
            // object whose paging state outlives re-init until resetSearch runs.
            CultureKingsAlgoliaSortDataSource.isEnabled() -> CultureKingsAlgoliaSortDataSource()
            DefaultAlgoliaSortDataSource.isEnabled() -> DefaultAlgoliaSortDataSource()
            else -> ShopifySortDataSource
        }
    }
    //endregion
}
