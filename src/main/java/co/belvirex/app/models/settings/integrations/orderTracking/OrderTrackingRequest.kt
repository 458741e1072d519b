/*
 * Request body for an order tracking call, pairing an app id and an action with a version string.
 */
package co.belvirex.app.models.settings.integrations.orderTracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderTrackingRequest(
    @Expose
    @SerializedName(Schema.APP_ID)
    val appId: String? = null,
    @Expose
    @SerializedName(Schema.VERSION)
    val version: String? = Schema.SUPPORTED_VERSION,
    @Expose
    @SerializedName(Schema.ACTION)
    val action: OrderTrackingIntegrationAction? = null
) {

    object Schema {
        const val ACTION = "action"
        const val APP_ID = "appId"
        const val VERSION = "version"
        /**
         * Default for version, so a request built without one sends this value; passing null
         * explicitly still overrides it.
         */
        const val SUPPORTED_VERSION = "1.0.0"
    }
}
