/*
 * Holds one integration entry as read by Gson and turns its loosely typed fields JSON into typed
 * settings objects when asked. Each getter parses fields again with a plain Gson instance, so
 * nothing is cached and a later change to fields shows up on the next call. A parse failure is
 * swallowed and gives null, the same result as a missing fields value.
 */
package co.belvirex.app.models.settings.integrations

import co.belvirex.app.models.settings.BaseIntegrationFields
import co.belvirex.app.models.settings.InstantSearchIntegrationFields
import co.belvirex.app.models.settings.TrustSpotIntegrationFields
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Integration {

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("name")
    var name = "no_name"

    @Expose
    @SerializedName("version")
    var version: String? = null

    @Expose
    @SerializedName("enabled")
    var enabled = false

    @Expose
    @SerializedName("actions")
    var actions: List<IntegrationAction>? = null

    @Deprecated("New integrations should not use the fields key")
    @Expose
    @SerializedName("fields")
    var fields: JsonElement? = null

    @Suppress("unused")
    fun getFieldAsString(fieldKey: String): String? {
        // Gives null unless fields is an object whose entry is a primitive; a number or boolean
        // comes back as its text, e.g. 3 gives "3".
        return (fields as? JsonObject)?.get(fieldKey)?.let { (it as? JsonPrimitive)?.asString }
    }

    fun getBaseIntegrationFields(): BaseIntegrationFields? {
        val gson = Gson()
        var baseIntegrationFields: BaseIntegrationFields? = null
        try {
            // Gson returns null for a null fields value, while malformed or mismatched JSON throws
            // and is caught below.
            baseIntegrationFields = gson.fromJson(fields, BaseIntegrationFields::class.java)
        } catch (_: Exception) {

        }
        return baseIntegrationFields
    }

    fun getTrustSpotFields(): TrustSpotIntegrationFields? {
        val trustSpotGson = Gson()
        var trustSpotIntegrationFields: TrustSpotIntegrationFields? = null
        try {
            trustSpotIntegrationFields =
                trustSpotGson.fromJson(fields, TrustSpotIntegrationFields::class.java)
        } catch (_: Exception) {

        }
        return trustSpotIntegrationFields
    }

    protected fun getInstantSearchFields(): InstantSearchIntegrationFields? {
        val gson = Gson()
        var instantSearchIntegrationFields: InstantSearchIntegrationFields? = null

        try {
            instantSearchIntegrationFields =
                gson.fromJson(fields, InstantSearchIntegrationFields::class.java)
        } catch (_: Exception) {

        }
        return instantSearchIntegrationFields
    }
}
