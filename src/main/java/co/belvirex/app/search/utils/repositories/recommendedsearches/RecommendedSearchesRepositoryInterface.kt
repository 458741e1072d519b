/*
 * Recommended search terms: the fetch calls fill the LiveData that getRecommendedSearchesLiveData
 * exposes, with popular terms for a typed term or trending ones without it.
 */
package co.belvirex.app.search.utils.repositories.recommendedsearches

import androidx.lifecycle.LiveData

interface RecommendedSearchesRepositoryInterface {
    fun isEnabled(): Boolean
    /** The recommended searches last fetched. */
    fun getRecommendedSearchesLiveData(): LiveData<List<String>>
    fun fetchPopularSearches(searchTerm: String)
    fun fetchTrendingSearches()
}
