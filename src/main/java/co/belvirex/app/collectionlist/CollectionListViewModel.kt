/*
 * Requests the navigation items' collections in a coroutine and publishes one CollectionItem per
 * navigation item. loadingLiveData stays true while the request runs. Collections are matched back
 * to items by numeric id, so item order and count follow the navigation items, not the response.
 */
package co.belvirex.app.collectionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.belvirex.app.models.settings.NavigationItem
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.dataSources.shopify.collections.CollectionsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.collections.ShopifyCollectionsDataSource
import kotlinx.coroutines.launch

/** The collections list: the navigation items of the settings, or the sub items given. */
class CollectionListViewModel(
    private val collectionsDataSource: CollectionsDataSourceInterface = ShopifyCollectionsDataSource
) : ViewModel() {

    private val _collectionItemsLiveData = MutableLiveData<List<CollectionItem>>()
    val collectionItemsLiveData: LiveData<List<CollectionItem>> = _collectionItemsLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /** Lists the items, each with its collection (and that collection's first product). */
    fun fetchCollections(navigationItems: List<NavigationItem> = BelvirexConfiguration.getSettings()?.navigationItems.orEmpty()) {
        _loadingLiveData.value = true
        viewModelScope.launch {
            val collections = try {
                // Only items with a collection id are requested.
                collectionsDataSource.getCollectionsWithProducts(navigationItems.mapNotNull { it.collectionId }, 1)
            } catch (e: Exception) {
                // Any failure yields no collections, so every item still shows with its own title
                // and a null collection instead of an error.
                emptyList()
            }.associateBy { it.id.toString().substringAfterLast('/').toLongOrNull() }
            _collectionItemsLiveData.value = navigationItems.map { item ->
                val collection = item.collectionId?.let(collections::get)
                // The navigation item's own title wins. The collection's title is used only when
                // that title is null.
                CollectionItem(item.title ?: collection?.title, collection, item)
            }
            _loadingLiveData.value = false
        }
    }
}
