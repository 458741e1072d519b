/*
 * A name and enabled pair for one integration action, with Schema holding the JSON keys; enabled
 * is kept as a string, not parsed to a boolean.
 */
package co.belvirex.app.models.settings.integrations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class IntegrationAction(
    @Expose
    @SerializedName(Schema.NAME)
    var name: String? = null,
    @Expose
    @SerializedName(Schema.ENABLED)
    var enabled: String? = null
) {
    object Schema {
        const val NAME = "name"
        const val ENABLED = "enabled"
    }
}
