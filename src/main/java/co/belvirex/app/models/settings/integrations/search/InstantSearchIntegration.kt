package co.belvirex.app.models.settings.integrations.search

import co.belvirex.app.models.settings.integrations.Integration

/** Instant search: the Algolia index it searches. */
class InstantSearchIntegration : Integration() {
    /**
     * Null when getInstantSearchFields gives null, or gives no index name.
     */
    val indexName: String? get() = getInstantSearchFields()?.indexName
}
