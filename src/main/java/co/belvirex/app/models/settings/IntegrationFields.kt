package co.belvirex.app.models.settings

/** The fields every integration may have: where its service answers and its key. */
open class BaseIntegrationFields(
    val baseUrl: String? = null,
    val apiKey: String? = null
)

class TrustSpotIntegrationFields(
    val merchantId: String? = null
)

/**
 * The name of the index that instant search queries.
 */
class InstantSearchIntegrationFields(
    val indexName: String? = null
)
