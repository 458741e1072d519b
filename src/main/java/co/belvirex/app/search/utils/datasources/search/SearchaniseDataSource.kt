/*
 * Searches with Searchanise's getresults endpoint, 20 results at a time. It then reads the
 * matching products from Shopify by their ids and passes them on with a flag for whether more
 * remain. The offset lives in this object, so a nextPage call continues from the previous call and
 * any other call starts over.
 */
package co.belvirex.app.search.utils.datasources.search

import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.enums.IntegrationsValues
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.helpers.runService
import com.shopify.buy3.Storefront
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Searches with Searchanise (the integration's service); the products are read from Shopify. */
object SearchaniseDataSource : SearchDataSourceInterface {

    private const val PAGE_SIZE = 20
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
    private var startIndex = 0

    override val isEnabled: Boolean
        get() = IntegrationsValues.getIntegration(IntegrationsValues.SEARCHANISE)?.enabled == true

    override val isAutoCompleteAvailable = false

    override fun searchProducts(
        searchTerm: String,
        displaySoldOut: Boolean,
        nextPage: Boolean,
        success: (List<Storefront.Product>, Boolean?) -> Unit,
        error: ((Throwable) -> Unit)?
    ): CancellableRequest {
        // For example, a first call sets 0, then two nextPage calls set 20 and 40.
        startIndex = if (nextPage) startIndex + PAGE_SIZE else 0
        val integration = IntegrationsValues.getIntegration(IntegrationsValues.SEARCHANISE)
        // Retrofit leaves out a null query parameter, so sold-out products are filtered out only
        // when "Y" is sent; a missing integration sends an empty key.
        val call = RetrofitHelper.createClient(IntegrationsValues.SEARCHANISE.getUrl()).create(SearchaniseService::class.java)
            .getResults(integration?.getBaseIntegrationFields()?.apiKey.orEmpty(), searchTerm, startIndex, PAGE_SIZE,
                if (displaySoldOut) null else "Y")
        call.runService({ response ->
            val hasMore = startIndex + PAGE_SIZE < response.totalItems
            // Items without a product id are dropped before the Shopify read.
            productsDataSource.relatedProducts(response.items.mapNotNull { it.product_id }, { success(it, hasMore) }, error)
        }, { error?.invoke(it) })
        return object : CancellableRequest {
            // Cancelling stops the Searchanise call; the Shopify read it starts is not tied to
            // this handle.
            override fun cancel() = call.cancel()
        }
    }

    interface SearchaniseService {
        @GET("getresults")
        fun getResults(
            @Query("api_key") apiKey: String,
            @Query("q") query: String,
            @Query("startIndex") startIndex: Int,
            @Query("maxResults") maxResults: Int,
            @Query("restrictBy[quantity]") inStockOnly: String?
        ): Call<SearchaniseResponse>
    }

    class SearchaniseResponse(val totalItems: Int = 0, val items: List<SearchaniseItem> = emptyList())

    @Suppress("PropertyName")
    class SearchaniseItem(val product_id: String? = null)
}
