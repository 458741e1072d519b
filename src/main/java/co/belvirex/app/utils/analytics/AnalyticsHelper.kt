/*
 * Implements each analytics event by writing one info line to the logger under the tag Analytics;
 * log builds that line from an event name and name-value pairs.
 */
package co.belvirex.app.utils.analytics

import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger
import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** Sends the app's analytics events. There is no analytics server here: they go to the log. */
class AnalyticsHelper private constructor(private val logger: LogInterface) : AnalyticsInterface {

    companion object {
        private const val TAG = "Analytics"

        /**
         * Each call builds a new helper on the shared Logger; the constructor is private, so this
         * is the only way to get one.
         */
        fun newInstance(): AnalyticsInterface = AnalyticsHelper(Logger)
    }

    /**
     * Joins the pairs after the event name. For example, product_search with query shirt, results
     * 2 and products 1, 2 gives "product_search query=shirt, results=2, products=[1, 2]". With no
     * pairs, the line is the name followed by a space, and null values print as null.
     */
    private fun log(event: String, vararg parameters: Pair<String, Any?>) =
        logger.logInfo(TAG, parameters.joinToString(prefix = "$event ", separator = ", ") { "${it.first}=${it.second}" })

    override fun logSearchBarBlockClicked() = log("search_bar_block_clicked")

    override fun logCollectionBlockClicked(block: SettingsBlock, collection: Storefront.Collection) =
        log("collection_block_clicked", "block" to block.title, "collection" to collection.title)

    override fun logWebPageBlockClicked(block: SettingsBlock) =
        log("web_page_block_clicked", "block" to block.title)

    override fun logBrowseOpened() = log("browse_opened")

    override fun logBrowseSubMenuCollectionOpened(title: String) =
        log("browse_sub_menu_opened", "title" to title)

    override fun logBrowseCollectionClicked(collection: Storefront.Collection) =
        log("browse_collection_clicked", "collection" to collection.title)

    override fun logProductSearch(query: String, resultsCount: Int, productIds: List<String>) =
        log("product_search", "query" to query, "results" to resultsCount, "products" to productIds)

    override fun logProductSelectedAfterSearch(product: Storefront.Product, searchType: String?) =
        log("product_selected_after_search", "product" to product.title, "search_type" to searchType)

    /**
     * The line holds the product title, the collection title and the source.
     */
    override fun logProductViewed(
        product: Storefront.Product,
        collectionId: String?,
        collectionTitle: String?,
        source: ProductViewSource?
    ) = log("product_viewed", "product" to product.title, "collection" to collectionTitle, "source" to source)

    override fun subscribeToBackInStock(variantRawId: String) = log("subscribe_back_in_stock", "variant" to variantRawId)
}
