/*
 * Holds a collection's product list and its loading, error, sort and filter state for
 * CollectionActivity, fetching through the collection and filter repositories. A change of
 * collection, sort or filters restarts from the first page and cancels any request in flight,
 * while reaching the end appends the next page. At most one product request is kept at a time, and
 * its results arrive on callbacks that post to live data.
 */
package co.belvirex.app.collection.modules.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.collection.utils.repositories.collection.CollectionRepository
import co.belvirex.app.collection.utils.repositories.collection.CollectionRepositoryInterface
import co.belvirex.app.collection.utils.repositories.filter.FilterRepository
import co.belvirex.app.collection.utils.repositories.filter.FilterRepositoryInterface
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.datamodel.models.sort.BaseSortOption
import com.shopify.buy3.Storefront
import kotlinx.coroutines.launch

/**
 * A collection's products, page after page, in the chosen order and narrowed by the chosen
 * filters, with the sort options and filter categories the store offers for it.
 */
class CollectionViewModel : ViewModel() {

    private val collectionRepository: CollectionRepositoryInterface = CollectionRepository
    private val filterRepository: FilterRepositoryInterface = FilterRepository

    val collectionLiveData = MutableLiveData<Storefront.Collection>()
    val productsLiveData = MutableLiveData<List<Storefront.Product>>()
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData(false)
    val sortOptionsLiveData = MutableLiveData<List<BaseSortOption>>()
    val filterCategoriesLiveData = MutableLiveData<List<FilterCategory>>()

    private val _filterQueryLiveData = MutableLiveData<FilterQuery>()
    val filterQueryLiveData: LiveData<FilterQuery> = _filterQueryLiveData

    private var sortOption: BaseSortOption? = null
    private var request: CancellableRequest? = null

    /**
     * The first sort option becomes the starting choice, so selecting it again in the spinner
     * triggers no reload.
     */
    init {
        collectionRepository.init()
        sortOptionsLiveData.value = collectionRepository.getSortOptions()
        sortOption = sortOptionsLiveData.value?.firstOrNull()
    }

    /** Opens the collection given, or the one with that id. */
    fun init(collection: Storefront.Collection?, collectionId: String?) {
        // Ignored once a collection is set, so a re-created activity calling init again keeps the
        // loaded products.
        if (collectionLiveData.value != null) return
        if (collection != null) return onCollection(collection)
        loadingLiveData.value = true
        viewModelScope.launch {
            val found = try {
                // A null id, a null result and a thrown exception all end in the error state.
                collectionId?.let { collectionRepository.fetchCollectionById(it) }
            } catch (e: Exception) {
                null
            }
            if (found != null) onCollection(found) else showError()
        }
    }

    private fun onCollection(collection: Storefront.Collection) {
        collectionLiveData.value = collection
        _filterQueryLiveData.value = FilterQuery(collection)
        // Filter categories arrive on a callback and are posted; no failure handler is passed.
        filterRepository.getFilterCategories(collection, { filterCategoriesLiveData.postValue(it) })
        loadProducts(nextPage = false)
    }

    fun onSortOptionSelected(option: BaseSortOption) {
        if (option == sortOption) return
        sortOption = option
        loadProducts(nextPage = false)
    }

    fun onFiltersApplied(filterCategories: List<FilterCategory>) {
        _filterQueryLiveData.value = FilterQuery(collectionLiveData.value, filterCategories)
        loadProducts(nextPage = false)
    }

    fun onEndOfListReached() {
        // Skips while any load runs and once the repository reports no more pages.
        if (loadingLiveData.value == true || !collectionRepository.canFetchMore) return
        loadProducts(nextPage = true)
    }

    private fun loadProducts(nextPage: Boolean) {
        val collection = collectionLiveData.value ?: return
        request?.cancel()
        // A fresh first page resets the repository's paging before the fetch.
        if (!nextPage) collectionRepository.resetRequests()
        loadingLiveData.value = true
        errorLiveData.value = false
        request = collectionRepository.fetchCollectionProducts(collection, sortOption, filterQueryLiveData.value, nextPage, { products ->
            productsLiveData.postValue((if (nextPage) productsLiveData.value.orEmpty() else emptyList()) + products)
            loadingLiveData.postValue(false)
        }, { showError() })
    }

    private fun showError() {
        // Clears loading, so onEndOfListReached can try again after a failure.
        loadingLiveData.postValue(false)
        errorLiveData.postValue(true)
    }

    override fun onCleared() {
        request?.cancel()
    }
}
