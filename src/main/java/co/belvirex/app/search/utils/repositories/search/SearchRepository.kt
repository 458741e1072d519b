/*
 * Runs product searches against one search data source chosen at init and publishes the
 * accumulated results and a loading flag through LiveData. searchProducts drops repeated or
 * invalid requests, picks auto-complete or full mode, cancels any request in flight and calls
 * performSearch. The callbacks end in onSearchSuccess or onSearchFailure, which update the paging
 * state and the LiveData. The term, mode, paging flag and current request are shared across calls
 * and reset by clearSearch, and init must run before any search because dataSource is lateinit.
 */
package co.belvirex.app.search.utils.repositories.search

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import co.belvirex.app.search.utils.datasources.search.InstantSearchDataSource
import co.belvirex.app.search.utils.datasources.search.SearchDataSourceInterface
import co.belvirex.app.search.utils.datasources.search.SearchaniseDataSource
import co.belvirex.app.search.utils.datasources.search.ShopifySearchDataSource
import co.belvirex.app.search.utils.datasources.search.algolia.AlgoliaSearchDataSource
import co.belvirex.app.search.utils.datasources.search.algolia.CultureKingsAlgoliaSearchDataSource
import co.belvirex.app.search.utils.datasources.search.algolia.UrbanPlanetAlgoliaSearchDataSource
import co.belvirex.app.search.utils.datasources.search.spot.SpotSearchDataSource
import co.belvirex.app.search.utils.enums.SearchType
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableDummyRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.extensions.orFalse
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import co.belvirex.app.utils.repositories.soldout.SoldOutRepository
import co.belvirex.app.utils.repositories.soldout.SoldOutRepositoryInterface
import co.belvirex.app.utils.sealeds.exceptions.AsyncException

import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.ProductViewSource

object SearchRepository : SearchRepositoryInterface {

    /**
     * Holds every product shown so far for the current search, plus the source of the latest
     * results; next-page results are appended to it, and clearSearch posts null.
     */
    private val productsLiveData = MutableLiveData<Pair<List<Storefront.Product>, ProductViewSource>>()
    private val isLoadingLiveData = MutableLiveData<Boolean>()
    override fun getProductsLiveData(): MutableLiveData<Pair<List<Storefront.Product>, ProductViewSource>> = productsLiveData
    override fun isLoadingLiveData(): MutableLiveData<Boolean> = isLoadingLiveData

    /**
     * Assigned only in init(); reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataSource: SearchDataSourceInterface
    private val soldOutRepository: SoldOutRepositoryInterface = SoldOutRepository
    /**
     * Only the latest request is kept, so starting a search cancels the one before it.
     */
    private var searchRequest: CancellableRequest? = null

    // Stateful properties to keep the state of the current search.
    // Note: these should always be reset to their initial values in the clearSearch() method
    private var canLoadMoreItems = true
    private var currentSearchTerm: String? = null
    /**
     * Null means no mode has been chosen yet, true means auto-complete and false means full
     * search; a null mode never counts as a repeated search.
     */
    private var isUsingAutoComplete: Boolean? = null

    override fun init() {
        dataSource = selectedDataSource()

        // Reset these values any time we initialize the search repository:
        clearSearch()
    }

    override fun searchProducts(
        searchTerm: String,
        searchType: SearchType,
        source: ProductViewSource,
        success: ((products: List<Storefront.Product>) -> Unit),
        error: (error: Throwable) -> Unit
    ): CancellableRequest {
        // Both guards return a no-op request and leave all state and the loading flag unchanged.
        if (isRepeatingPreviousSearch(searchType, searchTerm) || isFetchingInvalidNextPage(searchTerm, searchType)) {
            return CancellableDummyRequestAdapter()
        }

        // Any new search, as opposed to paging, may change mode and turns paging back on, because
        // the old paging flag belonged to the previous term.
        if (searchType != SearchType.NEXT_PAGE) {
            attemptToSwitchSearchMode(searchType == SearchType.NEW_FULL_SEARCH)
            canLoadMoreItems = true
        }

        // Only false for a NEXT_PAGE request that follows a result which reported no more items.
        if (canLoadMoreItems) {
            val fetchingNextPage = searchType == SearchType.NEXT_PAGE

            isLoadingLiveData.postValue(true)
            // The replaced request's failure callback gets a CallCanceledException, which
            // onSearchFailure ignores.
            searchRequest?.cancel()
            searchRequest = performSearch(
                searchTerm,
                fetchingNextPage,
                { result, canLoadMore ->
                    onSearchSuccess(searchTerm, result, canLoadMore, fetchingNextPage, source, success)
                },
                { throwable -> onSearchFailure(throwable, error) }
            )
            // performSearch falls back to a dummy request instead of null, so this non-null
            // assertion holds.
            return searchRequest!!
        }
        return CancellableDummyRequestAdapter()
    }

    override fun clearSearch() {
        searchRequest?.cancel()
        // The cancelled request's callbacks leave the loading flag alone, so it is cleared here.
        isLoadingLiveData.postValue(false)
        productsLiveData.postValue(null)
        currentSearchTerm = null
        canLoadMoreItems = true
        isUsingAutoComplete = null
    }

    private fun selectedDataSource(): SearchDataSourceInterface {
        return when {
            // Order matters: the store-specific checks come before the plain Algolia check below,
            // so a matching store with Algolia enabled gets this source even if InstantSearch is
            // also enabled.
            AlgoliaSearchDataSource.isEnabled && ShopifyStoreRepository.isFashionNovaProd -> AlgoliaSearchDataSource
            InstantSearchDataSource.isEnabled -> InstantSearchDataSource
            UrbanPlanetAlgoliaSearchDataSource.isEnabled && ShopifyStoreRepository.isUrbanPlanet -> UrbanPlanetAlgoliaSearchDataSource
            // This branch builds a new instance on each init, while the other branches return
            // shared objects.
            CultureKingsAlgoliaSearchDataSource.isEnabled && ShopifyStoreRepository.isCultureKings -> CultureKingsAlgoliaSearchDataSource()
            AlgoliaSearchDataSource.isEnabled -> AlgoliaSearchDataSource
            SearchaniseDataSource.isEnabled -> SearchaniseDataSource
            SpotSearchDataSource.isEnabled -> SpotSearchDataSource
            else -> ShopifySearchDataSource
        }
    }

    // We shouldn't spam a data source with repeated searches.
    private fun isRepeatingPreviousSearch(searchType: SearchType, searchTerm: String): Boolean {
        // True when the term equals the last term that succeeded; currentSearchTerm is set only in
        // onSearchSuccess, so a term still in flight is not treated as a repeat.
        val newTermSearch = searchTerm == currentSearchTerm
        // Both term and mode must match; auto-complete "shoe" followed by full "shoe" still runs.
        val repeatedSearchWithSameAutoComplete = isUsingAutoComplete == true && searchType == SearchType.NEW_AUTO_COMPLETE_SEARCH && newTermSearch
        val repeatedSearchWithSameFullSearch = isUsingAutoComplete == false && searchType == SearchType.NEW_FULL_SEARCH && newTermSearch

        return repeatedSearchWithSameAutoComplete || repeatedSearchWithSameFullSearch
    }

    // Fetching a next page requires having just fetched a previous page of the same search :)
    private fun isFetchingInvalidNextPage(searchTerm: String, searchType: SearchType): Boolean =
        searchType == SearchType.NEXT_PAGE && (currentSearchTerm == null || searchTerm != currentSearchTerm)

    // If a full search is ongoing, we should switch to it no matter what was ongoing before.
    // For auto search, we need to confirm we are not currently using auto complete.
    private fun attemptToSwitchSearchMode(isFullSearch: Boolean): Boolean {
        // Full mode is forced when the data source offers no auto-complete.
        val switchToFullSearch = isFullSearch || !dataSource.isAutoCompleteAvailable
        val switchToAutoCompleteSearch = if (switchToFullSearch) false else dataSource.isAutoCompleteAvailable && isUsingAutoComplete.orFalse().not()
        // Example: mode null with an auto-complete request sets the mode to true; a second
        // auto-complete request leaves it unchanged; a full request then sets it to false.
        val resetSearch = switchToFullSearch && isUsingAutoComplete != false

        return if (switchToAutoCompleteSearch || resetSearch) {
            isUsingAutoComplete = switchToFullSearch.not()
            true
        } else {
            false
        }
    }

    private fun performSearch(
        searchTerm: String,
        fetchingNextPage: Boolean,
        success: (List<Storefront.Product>, Boolean?) -> Unit,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // A null mode is treated as full search.
        return if (isUsingAutoComplete.orFalse()) {
            dataSource.searchProductsWithAutoComplete(
                searchTerm,
                fetchingNextPage,
                success,
                error
            )
        } else {
            // Only full search passes the sold-out display preference to the data source.
            dataSource.searchProducts(
                searchTerm,
                soldOutRepository.getDisplaySoldOutProducts(),
                fetchingNextPage,
                success,
                error
            )
        } ?: CancellableDummyRequestAdapter()
    }

    @VisibleForTesting
    internal fun onSearchSuccess(
        searchTerm: String,
        result: List<Storefront.Product>,
        canLoadMore: Boolean?,
        isLoadingMore: Boolean,
        source: ProductViewSource,
        success: ((products: List<Storefront.Product>) -> Unit)
    ) {
        currentSearchTerm = searchTerm
        // When the data source gives no flag, paging continues while pages are non-empty, so a
        // page of 0 items stops it.
        canLoadMoreItems = canLoadMore ?: result.isNotEmpty()

        val newResultsList = if (isLoadingMore) {
            // After clearSearch the value is null, so the first appended page starts from an empty
            // list.
            val currentRecyclerList = productsLiveData.value?.first ?: emptyList()
            currentRecyclerList + result
        } else {
            result
        }
        productsLiveData.postValue(newResultsList to source)
        isLoadingLiveData.postValue(false)

        // The caller gets only the new page, not the accumulated list.
        success.invoke(result)
    }

    @VisibleForTesting
    internal fun onSearchFailure(it: Throwable, error: ((error: Throwable) -> Unit)?) {
        // A cancelled request returns silently and leaves the loading flag and the error callback
        // untouched.
        if (it is AsyncException.CallCanceledException) {
            return
        }

        isLoadingLiveData.postValue(false)
        error?.invoke(it)
    }
}
