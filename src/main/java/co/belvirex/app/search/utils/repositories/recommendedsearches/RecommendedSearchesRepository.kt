/*
 * Keeps one LiveData of recommended terms and one request slot that popular and trending fetches
 * share. Each fetch cancels whatever request is in flight, of either kind, and then stores the new
 * one. Results reach observers through postValue.
 */
package co.belvirex.app.search.utils.repositories.recommendedsearches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.belvirex.app.search.utils.datasources.recommendedsearches.AlgoliaRecommendedSearchesDataSource
import co.belvirex.app.search.utils.datasources.recommendedsearches.RecommendedSearchesDataSourceInterface
import co.belvirex.app.utils.adapterPatterns.cancellableRequest.CancellableRequest

/** Recommended searches from Algolia's popular searches, the last request winning. */
object RecommendedSearchesRepository : RecommendedSearchesRepositoryInterface {

    private val dataSource: RecommendedSearchesDataSourceInterface = AlgoliaRecommendedSearchesDataSource
    private val recommendedSearchesLiveData = MutableLiveData<List<String>>()
    /**
     * The latest request of either kind; null until the first fetch.
     */
    private var request: CancellableRequest? = null

    override fun isEnabled() = dataSource.isEnabled()

    override fun getRecommendedSearchesLiveData(): LiveData<List<String>> = recommendedSearchesLiveData

    override fun fetchPopularSearches(searchTerm: String) {
        request?.cancel()
        // postValue may be called from any thread, and values posted before the main thread runs
        // are merged into the last one.
        request = dataSource.fetchPopularSearches(searchTerm, recommendedSearchesLiveData::postValue)
    }

    override fun fetchTrendingSearches() {
        request?.cancel()
        request = dataSource.fetchTrendingSearches(recommendedSearchesLiveData::postValue)
    }
}
