package co.belvirex.app.utils.enums

import co.belvirex.app.models.settings.integrations.Integration
import co.belvirex.app.utils.BelvirexConfiguration
import com.google.gson.Gson

/** The integrations the app knows, by their key in the settings. */
enum class IntegrationsValues(val key: String) {
    /**
     * Keys are matched to the settings with ==, so they are case-sensitive and must match exactly.
     */
    ALGOLIA("algolia"),
    SPOT("spot"),
    SYTE("syte"),
    UGC("ugc"),
    SEARCHANISE("searchanise"),
    TRUSTSPOT("trustspot"),
    KLAVIYO("klaviyo"),
    SAILTHRU("sailthru"),
    NOSTO("nosto");

    /** The base URL of the integration's service, as the settings give it. */
    fun getUrl(): String = getIntegration(this)?.getBaseIntegrationFields()?.baseUrl.orEmpty()

    /**
     * Parses the settings on every call. If several integrations share a key, the first one wins.
     */
    companion object {
        /** The integration with that key in the settings, or null when there is none. */
        fun getIntegration(value: IntegrationsValues): Integration? =
            BelvirexConfiguration.getSettings()?.getIntegrations(Gson())?.firstOrNull { it.key == value.key }
    }
}
