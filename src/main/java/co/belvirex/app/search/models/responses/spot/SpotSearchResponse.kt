package co.belvirex.app.search.models.responses.spot

/** Spot's answer: the products found (by their Shopify ids) and how many there are in all. */
class SpotSearchResponse(
    val products: List<SpotProduct> = emptyList(),
    val total: Int = 0
)

/**
 * The Shopify product's id. It is nullable, since the response may omit it.
 */
class SpotProduct(val id: Long? = null)
