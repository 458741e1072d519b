package co.belvirex.app.search.models.requests

/** A Spot search: the query clauses, the page (from 0) and its size. */
class SpotSearchRequest(
    val query: List<Map<String, Any>>,
    val page: Int,
    val perPage: Int
)
