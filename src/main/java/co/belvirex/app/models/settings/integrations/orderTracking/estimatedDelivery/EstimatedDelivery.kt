package co.belvirex.app.models.settings.integrations.orderTracking.estimatedDelivery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One delivery estimate of an order tracking response: the shipping method and the earliest and
 * latest delivery dates. Every field is nullable so a partial estimate still decodes.
 */
data class EstimatedDelivery(
    @Expose
    @SerializedName(Schema.SHIPPING_METHOD)
    val shippingMethod: String? = null,
    @Expose
    @SerializedName(Schema.MIN_DATE)
    val minDate: String? = null,
    @Expose
    @SerializedName(Schema.MAX_DATE)
    val maxDate: String? = null
) {
    /**
     * The JSON keys the fields decode from. Renaming a constant changes which key is read, so each
     * must match the response's key.
     */
    object Schema {
        const val SHIPPING_METHOD = "shipping_method"
        const val MIN_DATE = "min_date"
        const val MAX_DATE = "max_date"
    }
}
