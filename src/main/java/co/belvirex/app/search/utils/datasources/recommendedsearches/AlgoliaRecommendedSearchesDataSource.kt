/*
 * Supplies popular and trending search suggestions from an Algolia index named by the app's first
 * enabled Algolia integration. Both fetch methods build a query capped at eight hits and pass it
 * to buildRequest. buildRequest resolves the index, runs an async search and wraps the result as a
 * cancellable request. Each suggestion is the query text of one hit.
 */
package co.belvirex.app.search.utils.datasources.recommendedsearches

import co.belvirex.app.models.settings.integrations.algolia.AlgoliaIntegration
import co.belvirex.app.search.models.responses.algolia.AlgoliaPopularSearchesResponse
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableAlgoliaRequestAdapter
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest
import co.belvirex.app.utils.extensions.isNotNull
import co.belvirex.app.utils.extensions.searchAsync
import co.belvirex.app.utils.helpers.algolia.algoliaclient.AlgoliaClientHelper

import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.google.gson.Gson

object AlgoliaRecommendedSearchesDataSource : RecommendedSearchesDataSourceInterface {

    private var popularSearchesIndex: Index? = null
    private const val hitsPerPage = 8

    /**
     * Enabled only when an index can be resolved right now, so this performs the full settings and
     * client lookup.
     */
    override fun isEnabled() = getPopularSearchesIndex().isNotNull()

    /**
     * Returns a freshly looked-up index when popularSearchesIndex is null and returns null
     * otherwise; the shown code never assigns that field.
     */
    private fun getPopularSearchesIndex() = if (popularSearchesIndex == null) getNewPopularSearchesIndex() else null

    override fun fetchPopularSearches(searchTerm: String, success: (List<String>) -> Unit) = buildRequest(buildPopularSearchesQuery(searchTerm), success)

    override fun fetchTrendingSearches(success: (List<String>) -> Unit) = buildRequest(buildTrendingSearchesQuery(), success)

    /**
     * Yields null when the app, its settings, an enabled Algolia integration, its popularIndexName
     * or the client is missing.
     */
    private fun getNewPopularSearchesIndex() = BelvirexConfiguration.app?.settings?.getIntegrations(Gson())
            ?.find { it is AlgoliaIntegration && it.enabled == true }
            .let { it as? AlgoliaIntegration }
            ?.popularIndexName?.let { AlgoliaClientHelper.client?.getIndex(it) }

    /**
     * Popular searches filter by the typed term and record click analytics.
     */
    private fun buildPopularSearchesQuery(searchTerm: String) = Query(searchTerm).apply {
        setClickAnalytics(true)
        setHitsPerPage(hitsPerPage)
    }

    /**
     * Trending searches use an empty query, so the top eight entries come back without analytics.
     */
    private fun buildTrendingSearchesQuery() = Query().apply {
        setClickAnalytics(false)
        setHitsPerPage(hitsPerPage)
    }

    /**
     * If no index resolves, the adapter wraps a null request and success is never invoked. Hits
     * with a null query are dropped, so fewer than eight strings may arrive.
     */
    private fun buildRequest(query: Query, success: (List<String>) -> Unit): CancellableRequest {
        val index = getPopularSearchesIndex()

        return CancellableAlgoliaRequestAdapter(
                index?.searchAsync(
                        query,
                        AlgoliaPopularSearchesResponse::class.java,
                        { resp -> success(resp.hits.mapNotNull { it.query }) }
                )
        )
    }

}
