package co.belvirex.app.search.utils.listeners

/** Told when a recommended search term is tapped. */
interface SearchRecommendationListener {
    /**
     * recommendation is the tapped term itself.
     */
    fun onSearchRecommendationClicked(recommendation: String)
}
