/*
 * Order tracking action names; Gson reads and writes the annotated string, so an unknown name
 * deserializes to null.
 */
package co.belvirex.app.models.settings.integrations.orderTracking

import com.google.gson.annotations.SerializedName

enum class OrderTrackingAction(val value: String) {
    @SerializedName("order_tracking_getEdd")
    ESTIMATED_DELIVERY("order_tracking_getEdd")
}
