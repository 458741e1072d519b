/*
 * Lists the kinds of search recommendation, each with the string resource used as its heading.
 */
package co.belvirex.app.search.utils.enums

import co.belvirex.app.R

enum class SearchRecommendationType(val nameRes: Int) {
    TRENDING(R.string.search_trending_searches),
    POPULAR(R.string.search_popular_searches)
}
