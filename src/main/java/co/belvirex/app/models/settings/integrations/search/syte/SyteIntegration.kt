package co.belvirex.app.models.settings.integrations.search.syte

import co.belvirex.app.models.settings.integrations.Integration
import com.google.gson.Gson

/** Syte's photo search: the account and key its service needs, and where its offers are. */
class SyteIntegration : Integration() {

    /**
     * Parsed again from fields on every read. A parse failure gives null instead of throwing, so
     * callers must handle null.
     */
    val syteCustomFields: SyteCustomFields?
        get() = try {
            Gson().fromJson(fields, SyteCustomFields::class.java)
        } catch (_: Exception) {
            null
        }
}

class SyteCustomFields(
    val accountId: String? = null,
    val apiKey: String? = null,
    val syteImageLandingPage: String? = null,
    /** The base URL of the offers service. */
    val offersUrl: String? = null
)
