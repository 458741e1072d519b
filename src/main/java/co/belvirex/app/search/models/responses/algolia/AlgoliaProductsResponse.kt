package co.belvirex.app.search.models.responses.algolia

/** A page of an Algolia products index: each hit names the Shopify product it stands for. */
class AlgoliaProductsResponse(
    val hits: List<AlgoliaProductHit> = emptyList(),
    val page: Int = 0,
    val nbPages: Int = 0
)

/**
 * Only id is used, and hits without it are dropped from the search results.
 */
class AlgoliaProductHit(
    val objectID: String? = null,
    /** The Shopify product's id. */
    val id: Long? = null
)
