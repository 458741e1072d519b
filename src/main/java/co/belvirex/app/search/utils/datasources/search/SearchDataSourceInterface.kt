/*
 * Defines the search source contract: an enabled flag, an auto-complete flag, and paged product
 * searches that return a cancellable request, or null when nothing was sent.
 */
package co.belvirex.app.search.utils.datasources.search

import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest

import com.shopify.buy3.Storefront

@Deprecated(
        "Should move to app",
        ReplaceWith("co.belvirex.app.utils.dataSources.search.<nameOfThisFile>")
)
interface SearchDataSourceInterface {

    val isEnabled: Boolean
    val isAutoCompleteAvailable: Boolean

    /**
     * The default body sends no request, returns null and never calls either callback. Sources
     * that set isAutoCompleteAvailable to false can rely on it.
     */
    fun searchProductsWithAutoComplete(
            searchTerm: String,
            nextPage: Boolean,
            success: (List<Storefront.Product>, Boolean?) -> Unit,
            error: ((Throwable) -> Unit)?
    ): CancellableRequest? = null

    /**
     * nextPage continues the previous search instead of starting a new one. The error callback is
     * optional.
     */
    fun searchProducts(
            searchTerm: String,
            displaySoldOut: Boolean = true,
            nextPage: Boolean,
            success: (List<Storefront.Product>, Boolean?) -> Unit,
            error: ((Throwable) -> Unit)?
    ): CancellableRequest?
}
