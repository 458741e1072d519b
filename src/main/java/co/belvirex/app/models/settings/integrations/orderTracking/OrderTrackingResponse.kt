/*
 * Result of an order tracking call: a status and a message plus any delivery estimates, each field
 * null when the JSON lacks it.
 */
package co.belvirex.app.models.settings.integrations.orderTracking

import co.belvirex.app.models.settings.integrations.orderTracking.estimatedDelivery.EstimatedDelivery
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderTrackingResponse(
    @Expose
    @SerializedName(Schema.STATUS)
    val status: String? = null,
    @Expose
    @SerializedName(Schema.MESSAGE)
    val message: String? = null,
    @Expose
    @SerializedName(Schema.ESTIMATES)
    val estimates: List<EstimatedDelivery>? = null
) {

    object Schema {
        const val STATUS = "status"
        const val MESSAGE = "message"
        /**
         * Key for the list of EstimatedDelivery items; when the key is absent, estimates stays
         * null rather than empty.
         */
        const val ESTIMATES = "estimates"
    }
}
