package co.belvirex.app.utils.dataSources.shopify.helper

import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.BelvirexConfiguration
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphClient
import com.shopify.buy3.GraphError
import com.shopify.buy3.QueryGraphCall
import com.shopify.buy3.Storefront

/** Runs Storefront queries against the store that the settings name. */
object ShopifyHelper {

    /**
     * Builds a new client on every call from the current settings. A missing app or field is
     * passed as an empty string, so nothing fails at this point.
     */
    fun client(): GraphClient =
        GraphClient.builder(BelvirexBaseApplication.getInstance())
            .shopDomain(BelvirexConfiguration.getApp()?.shopDomain.orEmpty())
            .accessToken(BelvirexConfiguration.getApp()?.storefrontAccessToken.orEmpty())
            .build()

    /** Runs the query: its data goes to onResponse, a failure to onError. */
    fun observableCall(
        query: Storefront.QueryRootQuery,
        onResponse: (Storefront.QueryRoot) -> Unit,
        onError: (GraphError) -> Unit
    ): QueryGraphCall = client().queryGraph(query).enqueue { result ->
        when (result) {
            is GraphCallResult.Success -> onResponse(result.response.data)
            is GraphCallResult.Failure -> onError(result.error)
        }
    }

    /** Runs the query: transform reads its data; a failure goes to resultHandler. */
    @JvmName("observableCallWithTransform")
    fun observableCall(
        query: Storefront.QueryRootQuery,
        transform: (Storefront.QueryRoot) -> Unit,
        resultHandler: (Throwable) -> Unit
    ): QueryGraphCall = observableCall(query, onResponse = transform, onError = resultHandler)
}
