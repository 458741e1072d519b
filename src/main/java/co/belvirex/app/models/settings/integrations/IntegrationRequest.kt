/*
 * An immutable name and version pair that names an integration in a request body; Schema keeps the
 * JSON key names the annotations use.
 */
package co.belvirex.app.models.settings.integrations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IntegrationRequest(
    @Expose
    @SerializedName(Schema.NAME)
    val name: String,
    @Expose
    @SerializedName(Schema.VERSION)
    val version: String
) {

    object Schema {
        const val NAME = "name"
        const val VERSION = "version"
    }
}
