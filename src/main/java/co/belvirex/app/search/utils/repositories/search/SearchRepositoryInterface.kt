/*
 * Contract for text search. Results are published as LiveData, where products are paired with a
 * ProductViewSource, alongside a loading flag. searchProducts also reports to callbacks and
 * returns a CancellableRequest the caller can use to abort.
 */
package co.belvirex.app.search.utils.repositories.search

import androidx.lifecycle.LiveData
import co.belvirex.app.search.utils.enums.SearchType
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.ProductViewSource

interface SearchRepositoryInterface {

    fun getProductsLiveData(): LiveData<Pair<List<Storefront.Product>, ProductViewSource>>

    fun isLoadingLiveData(): LiveData<Boolean>

    fun init()

    fun clearSearch()

    fun searchProducts(
        searchTerm: String,
        searchType: SearchType,
        source: ProductViewSource,
        success: (List<Storefront.Product>) -> Unit,
        error: (Throwable) -> Unit
    ): CancellableRequest
}
