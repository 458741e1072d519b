/*
 * Round-trips the order-tracking request and response models through a plain Gson instance,
 * without Android. The tests check the JSON field names, the default values that get written, and
 * equality after reading back.
 */
package co.belvirex.app.ordertracking

import co.belvirex.app.models.settings.integrations.orderTracking.OrderTrackingAction
import co.belvirex.app.models.settings.integrations.orderTracking.OrderTrackingIntegrationAction
import co.belvirex.app.models.settings.integrations.orderTracking.OrderTrackingRequest
import co.belvirex.app.models.settings.integrations.orderTracking.OrderTrackingResponse
import co.belvirex.app.models.settings.integrations.orderTracking.estimatedDelivery.EstimatedDelivery
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OrderTrackingModelsTest {

    private val gson = Gson()

    @Test
    fun theRequestWritesItsActionUnderTheWireNames() {
        // The version is not passed, so the 1.0.0 checked below is the model's default.
        val request = OrderTrackingRequest("app-1", action = OrderTrackingIntegrationAction(OrderTrackingAction.ESTIMATED_DELIVERY, listOf("90210")))
        val json = JsonParser.parseString(gson.toJson(request)).asJsonObject
        assertEquals("app-1", json["appId"].asString)
        assertEquals("1.0.0", json["version"].asString)
        // The enum value is written under action.name with its wire name, not its Kotlin name.
        assertEquals("order_tracking_getEdd", json["action"].asJsonObject["name"].asString)
        // Reading the JSON back must give an object equal to the original, so every written field
        // must read back into the same property.
        assertEquals(request, gson.fromJson(json, OrderTrackingRequest::class.java))
    }

    @Test
    fun theResponseReadsItsEstimatesAndAnUnknownActionReadsAsNull() {
        val response = gson.fromJson(
            """{"status":"ok","estimates":[{"shipping_method":"Standard","min_date":"2026-12-15","max_date":"2026-12-18"}]}""",
            OrderTrackingResponse::class.java
        )
        // The snake_case keys of each estimate fill EstimatedDelivery's three values in order.
        assertEquals(listOf(EstimatedDelivery("Standard", "2026-12-15", "2026-12-18")), response.estimates)
        assertEquals(response, gson.fromJson(gson.toJson(response), OrderTrackingResponse::class.java))
        // Gson reads an enum value it does not recognize as null instead of failing.
        assertNull(gson.fromJson("""{"name":"unknown"}""", OrderTrackingIntegrationAction::class.java).name)
    }
}
