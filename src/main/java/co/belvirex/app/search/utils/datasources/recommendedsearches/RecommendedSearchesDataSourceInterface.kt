package co.belvirex.app.search.utils.datasources.recommendedsearches

import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest

/** Searches other users made: the popular ones for a term, and the trending ones. */
interface RecommendedSearchesDataSourceInterface {
    fun isEnabled(): Boolean
    /**
     * Each fetch returns a handle so an outdated request can be cancelled. success receives the
     * search strings.
     */
    fun fetchPopularSearches(searchTerm: String, success: (List<String>) -> Unit): CancellableRequest
    fun fetchTrendingSearches(success: (List<String>) -> Unit): CancellableRequest
}
