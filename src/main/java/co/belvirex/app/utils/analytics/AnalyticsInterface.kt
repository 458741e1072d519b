/*
 * Declares the events the app reports; AnalyticsHelper implements each one by writing a log line.
 */
package co.belvirex.app.utils.analytics

import co.belvirex.app.models.settings.SettingsBlock
import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** The app's analytics events. */
interface AnalyticsInterface {
    fun logSearchBarBlockClicked()
    fun logCollectionBlockClicked(block: SettingsBlock, collection: Storefront.Collection)
    fun logWebPageBlockClicked(block: SettingsBlock)
    fun logBrowseOpened()
    fun logBrowseSubMenuCollectionOpened(title: String)
    fun logBrowseCollectionClicked(collection: Storefront.Collection)
    fun logProductSearch(query: String, resultsCount: Int, productIds: List<String>)
    /**
     * searchType may be null, and AnalyticsHelper then logs it as null.
     */
    fun logProductSelectedAfterSearch(product: Storefront.Product, searchType: String?)
    fun logProductViewed(
        product: Storefront.Product,
        collectionId: String?,
        collectionTitle: String?,
        source: ProductViewSource?
    )
    /**
     * Named unlike the others, but AnalyticsHelper handles it the same way, writing one log line
     * with the variant id.
     */
    fun subscribeToBackInStock(variantRawId: String)
}
