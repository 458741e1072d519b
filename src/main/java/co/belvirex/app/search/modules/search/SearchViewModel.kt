/*
 * Runs product search for one screen, passing text edits, keyboard submits, barcode scans and
 * end-of-list paging to the search repository. It also turns the repository's product lists into
 * items whose titles highlight the current query. Shared state decides what a next-page request
 * searches for: isSearchingBarcode chooses between currentSearchQuery and scannedBarcode, and
 * isLoadingNextPage stops end-of-list from starting a second page request. Recommendation settings
 * and barcode and photo availability are published once in init. The recommendation type then
 * follows each text change.
 */
package co.belvirex.app.search.modules.search

import android.text.Spanned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.belvirex.app.search.utils.datasources.barcodeScanner.BarcodeScannerDataSource
import co.belvirex.app.search.utils.datasources.barcodeScanner.BarcodeScannerDataSourceInterface
import co.belvirex.app.search.utils.enums.SearchRecommendationType
import co.belvirex.app.search.utils.enums.SearchType
import co.belvirex.app.search.utils.pokos.ProductSearchItem
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepositoryInterface
import co.belvirex.app.search.utils.repositories.recommendedsearches.RecommendedSearchesRepository
import co.belvirex.app.search.utils.repositories.recommendedsearches.RecommendedSearchesRepositoryInterface
import co.belvirex.app.search.utils.repositories.search.SearchRepository
import co.belvirex.app.search.utils.repositories.search.SearchRepositoryInterface
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.analytics.AnalyticsInterface
import co.belvirex.app.utils.extensions.fromHtml
import co.belvirex.app.utils.extensions.isNotNull
import co.belvirex.app.utils.extensions.shopify.formattedTitle
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger

import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.ProductViewSource

import kotlin.text.Regex
import kotlin.text.RegexOption

import okhttp3.internal.http2.StreamResetException

/**
 * Each collaborator has a default object, so any of them can be replaced. The barcode and photo
 * sources are read only in init, so they are not kept as properties.
 */
class SearchViewModel(
    private val searchRepository: SearchRepositoryInterface = SearchRepository,
    private val logger: LogInterface = Logger,
    private val recommendedSearchesRepository: RecommendedSearchesRepositoryInterface = RecommendedSearchesRepository,
    barcodeScannerDataSource: BarcodeScannerDataSourceInterface = BarcodeScannerDataSource,
    photoSearchRepository: PhotoSearchRepositoryInterface = PhotoSearchRepository,
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val analyticsHelper: AnalyticsInterface = AnalyticsHelper.newInstance()
) : ViewModel() {

    /**
     * Set by onEndOfListReached and cleared in both the success and error callbacks, so only one
     * end-of-list page request runs at a time.
     */
    private var isLoadingNextPage = false
    private var isSearchingBarcode = false

    // API Data
    val productsLiveData = MediatorLiveData<List<ProductSearchItem>>()

    // UI only
    val progressLiveData: LiveData<Boolean> = searchRepository.isLoadingLiveData()
    val showBarcodeScannerLiveData = MutableLiveData<Boolean>()
    val showSearchRecommendationsLiveData = MutableLiveData<Boolean>()
    val searchRecommendationsTypeLiveData = MutableLiveData<SearchRecommendationType>()
    val searchRecommendationsLiveData: LiveData<List<String>> = recommendedSearchesRepository.getRecommendedSearchesLiveData()

    //Photo Search
    val showPhotoSearchLiveData = MutableLiveData<Boolean>()

    /**
     * Kept so that paging after a scan repeats the barcode rather than the last typed text.
     */
    private var scannedBarcode = ""
    /**
     * Also read when titles are highlighted, so results are highlighted with the query current
     * when they arrive, not the one that requested them.
     */
    private var currentSearchQuery = ""

    /**
     * postValue delivers on the main thread later, so observers see these starting values after
     * construction finishes.
     */
    init {
        setupLiveData()
        setupSearchRecommendations()
        showBarcodeScannerLiveData.postValue(barcodeScannerDataSource.isEnabled())
        showPhotoSearchLiveData.postValue(photoSearchRepository.isEnabled)
        searchRepository.init()
    }

    /**
     * Clears the repository's search before the ViewModel is torn down.
     */
    override fun onCleared() {
        searchRepository.clearSearch()
        super.onCleared()
    }

    /**
     * Any text change leaves barcode mode, so later pages search the typed text again.
     */
    fun onSearchChange(productQuery: String) {
        currentSearchQuery = productQuery
        isSearchingBarcode = false
        setRecommendedSearchType(productQuery)
        searchProducts(productQuery, SearchType.NEW_AUTO_COMPLETE_SEARCH, ProductViewSource.search_text)
    }

    fun onKeyboardSearchButtonClicked() {
        isSearchingBarcode = false
        searchProducts(currentSearchQuery, SearchType.NEW_FULL_SEARCH, ProductViewSource.search_text)
    }

    /**
     * Barcode mode lasts until the next text change or keyboard search.
     */
    fun barcodeCaptured(scannedCode: String) {
        isSearchingBarcode = true
        scannedBarcode = scannedCode
        searchProducts(scannedCode, SearchType.NEW_FULL_SEARCH, ProductViewSource.search_barcode)
    }

    fun onEndOfListReached() {
        if (!isLoadingNextPage) {
            isLoadingNextPage = true
            loadMore(currentSearchQuery)
        }
    }

    private fun setupLiveData() {
        // A null emission is posted as null rather than an empty list. The pair's second value
        // becomes each item's source.
        productsLiveData.addSource(searchRepository.getProductsLiveData()) { productsAndSource ->
            productsLiveData.postValue(productsAndSource?.let { productsAndSource -> productsToProductSearchItems(productsAndSource) })
        }
    }

    private fun setupSearchRecommendations() {
        if (recommendedSearchesRepository.isEnabled()) {
            showSearchRecommendationsLiveData.postValue(true)
            setRecommendedSearchType("")
        }
    }

    /**
     * isBlank decides the type. For example, "" or "  " gives TRENDING, while "shoe" gives POPULAR
     * and fetchPopularSearches("shoe").
     */
    private fun setRecommendedSearchType(productQuery: String) {
        if (productQuery.isBlank()) {
            searchRecommendationsTypeLiveData.postValue(SearchRecommendationType.TRENDING)
            recommendedSearchesRepository.fetchTrendingSearches()
        } else {
            searchRecommendationsTypeLiveData.postValue(SearchRecommendationType.POPULAR)
            recommendedSearchesRepository.fetchPopularSearches(productQuery)
        }
    }

    private fun loadMore(productQuery: String) {
        // For example, after barcodeCaptured("123") and no text change, a next page searches "123"
        // with search_barcode.
        val searchString = if (isSearchingBarcode) scannedBarcode else productQuery
        val source = if (isSearchingBarcode) ProductViewSource.search_barcode else ProductViewSource.search_text
        searchProducts(searchString, SearchType.NEXT_PAGE, source)
    }

    /**
     * On success, the logged result count is the items already in productsLiveData plus the new
     * page. When a page comes back empty but not null, another NEXT_PAGE request starts straight
     * away. This repeats until a page has products or the request fails.
     */
    private fun searchProducts(productQuery: String, searchType: SearchType, source: ProductViewSource) {
        searchRepository.searchProducts(productQuery,
            searchType = searchType,
            source = source,
            success = { newProducts ->
                isLoadingNextPage = false
                val existingProducts = productsLiveData.value?.map { it.product } ?: emptyList()
                val searchedProducts = existingProducts + newProducts

                analyticsHelper.logProductSearch(productQuery, searchedProducts.size, searchedProducts.map { product -> rawIdHelper.rawId(product) } )
                if (newProducts.isNotNull() && newProducts.isEmpty()) {
                    // Uses currentSearchQuery, but loadMore swaps in scannedBarcode while in
                    // barcode mode.
                    loadMore(currentSearchQuery)
                }
            },
            error = {
                isLoadingNextPage = false
                onError("SearchProducts", it)
        })
    }

    /**
     * A StreamResetException is dropped silently. Nothing is logged when tag is null, and an
     * explicit message takes precedence over the error's localized message.
     */
    private fun onError(tag: String? = null, error: Throwable? = null, message: String? = null) {
        if (error is StreamResetException) return
        tag?.let {
            logger.logError(tag, message ?: error?.localizedMessage.orEmpty(), error)
        }
    }

    private fun productsToProductSearchItems(productsAndSource: Pair<List<Storefront.Product>, ProductViewSource>) = productsAndSource.first.map { product ->
        ProductSearchItem(product = product, productTitle = highlightSearchQuery(product.formattedTitle, currentSearchQuery), source = productsAndSource.second)
    }

    /**
     * The query is escaped, so characters like "." or "(" match literally. For example, title "Red
     * Shoe" with query "red" becomes "<b>Red</b> Shoe".
     */
    private fun highlightSearchQuery(productTitle: String, searchQuery: String): Spanned {
        val regex = if (searchQuery.isNotBlank()) Regex(Regex.escape(searchQuery), RegexOption.IGNORE_CASE) else null

        // Wraps each case-insensitive match of the query in bold tags
        val titleHtml = if (regex == null) productTitle else regex.replace(productTitle) { "<b>${it.value}</b>" }
        // The whole title is parsed as HTML, so any markup already in the title is interpreted
        // too.
        return titleHtml.fromHtml()
    }
}
