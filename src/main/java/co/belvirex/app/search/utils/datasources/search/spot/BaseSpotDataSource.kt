package co.belvirex.app.search.utils.datasources.search.spot

import co.belvirex.app.models.settings.integrations.search.SpotIntegration
import co.belvirex.app.search.models.requests.SpotSearchRequest
import co.belvirex.app.search.utils.apiservices.SpotService
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.helpers.runService
import com.google.gson.Gson
import com.shopify.buy3.Storefront

/**
 * Searches with Spot: the query clauses go to the Spot integration's service, which answers with
 * product ids; the products are then read from Shopify.
 */
abstract class BaseSpotDataSource(
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) {

    private companion object {
        /**
         * Results per page, also used to work out whether more pages follow.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * The zero-based page of the last search, so one instance can page through only one search at
     * a time.
     */
    private var page = 0

    /**
     * The getter is renamed for the JVM because its default name would clash with
     * getIntegration().
     */
    val integration: SpotIntegration?
        @JvmName("integrationValue") get() = getIntegration()

    /**
     * Null when no settings are loaded or when they list no Spot integration.
     */
    fun getIntegration(): SpotIntegration? =
        BelvirexConfiguration.getSettings()?.getIntegrations(Gson())?.firstOrNull { it is SpotIntegration } as? SpotIntegration

    /** The clauses every search starts with: enabled products, and only available ones unless displaySoldOut. */
    fun buildBaseQuery(displaySoldOut: Boolean): List<Map<String, Any>> =
        listOf(mapOf("term" to mapOf("enabled" to true))) +
            if (displaySoldOut) emptyList() else listOf(mapOf("term" to mapOf("available" to true)))

    /** The first page (or with nextPage, the next one); success's flag tells whether more pages follow. */
    fun performSearch(
        query: List<Map<String, Any>>,
        nextPage: Boolean,
        searchTerm: String? = null,
        success: (List<Storefront.Product>, Boolean) -> Unit,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // A new search starts again at page zero, and the next page counts on from the last one.
        page = if (nextPage) page + 1 else 0
        // A null search term adds no search clause.
        val clauses = query + listOfNotNull(searchTerm?.let { mapOf("search" to it) })
        // Without an integration, an empty hostname is sent rather than failing here.
        val call = RetrofitHelper.createClient(IntegrationsValues.SPOT.getUrl()).create(SpotService::class.java)
            .searchProducts(integration?.hostname.orEmpty(), SpotSearchRequest(clauses, page, PAGE_SIZE))
        call.runService({ response ->
            val hasMore = (page + 1) * PAGE_SIZE < response.total
            // Products without an id are dropped before the Shopify lookup.
            productsDataSource.relatedProducts(response.products.mapNotNull { it.id?.toString() }, { success(it, hasMore) }, error)
        }, { error?.invoke(it) })
        // Cancel reaches the Spot call only, not the Shopify lookup that follows it.
        return object : CancellableRequest {
            override fun cancel() = call.cancel()
        }
    }
}
