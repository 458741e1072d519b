package co.belvirex.app.models

import com.belvirex.tracker.events.CartAddSource
import com.belvirex.tracker.events.CartAddType

/** Where an add to cart came from, for the analytics event. */
data class CartAnalyticsParams(
    val cartAddSource: CartAddSource,
    val cartAddType: CartAddType,
    val collectionId: String? = null,
    val collectionTitle: String? = null
)
