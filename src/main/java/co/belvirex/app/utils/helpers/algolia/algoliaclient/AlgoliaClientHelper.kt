package co.belvirex.app.utils.helpers.algolia.algoliaclient

import co.belvirex.app.models.settings.integrations.algolia.AlgoliaIntegration
import co.belvirex.app.utils.BelvirexConfiguration
import com.algolia.search.saas.Client
import com.google.gson.Gson

/** The Algolia client of the enabled Algolia integration of the settings. */
object AlgoliaClientHelper {

    /**
     * The settings are read and parsed again on every access; the first enabled Algolia
     * integration wins.
     */
    val integration: AlgoliaIntegration?
        get() = BelvirexConfiguration.getSettings()?.getIntegrations(Gson())
            ?.firstOrNull { it is AlgoliaIntegration && it.enabled } as? AlgoliaIntegration

    /** Null when no Algolia integration is enabled or it lacks its application or key. */
    val client: Client?
        get() {
            val algolia = integration ?: return null
            val applicationId = algolia.applicationId ?: return null
            val apiKey = algolia.apiKey ?: return null
            val hosts = algolia.hosts
            // Without hosts the client uses its default hosts for the application. A new Client is
            // built on each access.
            return if (hosts.isNullOrEmpty()) Client(applicationId, apiKey)
            else Client(applicationId, apiKey, hosts.toTypedArray())
        }
}
