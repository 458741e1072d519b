package co.belvirex.app.models.settings.integrations.algolia

import co.belvirex.app.models.settings.integrations.Integration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** Algolia search: the application, key and hosts of its service and the indices the app reads. */
class AlgoliaIntegration : Integration() {

    private val algoliaFields: AlgoliaFields?
        get() = try {
            // Parsed again on every read. If the fields cannot be parsed the result is null, and
            // every property below then reads as null or empty.
            Gson().fromJson(fields, AlgoliaFields::class.java)
        } catch (_: Exception) {
            null
        }

    val applicationId: String? get() = algoliaFields?.applicationId
    val apiKey: String? get() = algoliaFields?.apiKey

    /** The hosts the client calls; Algolia's own when the settings give none. */
    val hosts: List<String>? get() = algoliaFields?.hosts

    val productsIndexName: String? get() = algoliaFields?.productsIndexName
    val popularIndexName: String? get() = algoliaFields?.popularIndexName

    /** The sort orders the products index offers, each a replica index. */
    val sortIndices: List<AlgoliaSortIndex> get() = algoliaFields?.sortIndices.orEmpty()

    private class AlgoliaFields(
        val applicationId: String? = null,
        val apiKey: String? = null,
        val hosts: List<String>? = null,
        val productsIndexName: String? = null,
        val popularIndexName: String? = null,
        val sortIndices: List<AlgoliaSortIndex>? = null
    )
}

/**
 * In the JSON, indexName is read from the key "index".
 */
class AlgoliaSortIndex(
    val title: String? = null,
    @SerializedName("index") val indexName: String? = null
)
