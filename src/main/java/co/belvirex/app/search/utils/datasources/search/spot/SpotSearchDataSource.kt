/*
 * Runs product searches through the Spot integration. It counts as enabled when the base class
 * supplies an integration whose enabled flag is set. It never offers autocomplete. Each search
 * goes to the inherited performSearch with a base query built from the sold-out flag.
 */
package co.belvirex.app.search.utils.datasources.search.spot

import co.belvirex.app.models.settings.integrations.search.SpotIntegration
import co.belvirex.app.search.utils.datasources.search.SearchDataSourceInterface
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.extensions.orFalse
import com.shopify.buy3.Storefront

object SpotSearchDataSource : BaseSpotDataSource(), SearchDataSourceInterface {

    override val isEnabled: Boolean
        get() = getIntegration()?.enabled.orFalse()

    /**
     * Always false, so callers get no autocomplete suggestions from this source.
     */
    override val isAutoCompleteAvailable: Boolean
        get() = false

    override fun searchProducts(
        searchTerm: String,
        displaySoldOut: Boolean,
        nextPage: Boolean,
        success: (List<Storefront.Product>, Boolean?) -> Unit,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // The base query depends only on displaySoldOut, while the term, paging flag and callbacks
        // are passed alongside it to performSearch.
        return performSearch(
            query = buildBaseQuery(displaySoldOut),
            nextPage = nextPage,
            searchTerm = searchTerm,
            success = success,
            error = error
        )
    }
}
