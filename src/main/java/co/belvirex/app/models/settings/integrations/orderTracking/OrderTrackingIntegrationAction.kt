/*
 * One order tracking action for a request: which action to run and its string parameters, both
 * optional and keyed by Schema.
 */
package co.belvirex.app.models.settings.integrations.orderTracking

import com.google.gson.annotations.SerializedName

data class OrderTrackingIntegrationAction(
    @SerializedName(Schema.NAME)
    val name: OrderTrackingAction? = null,
    @SerializedName(Schema.PARAMS)
    val params: List<String>? = null
) {

    object Schema {
        const val NAME = "name"
        const val PARAMS = "params"
    }
}
