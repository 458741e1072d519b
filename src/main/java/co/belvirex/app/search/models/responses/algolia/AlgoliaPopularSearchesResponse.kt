package co.belvirex.app.search.models.responses.algolia

/** A page of Algolia's popular searches index: each hit is a search query. */
class AlgoliaPopularSearchesResponse(val hits: List<PopularSearchHit> = emptyList())

/**
 * query is nullable, since a hit may come without it.
 */
class PopularSearchHit(val query: String? = null)
