package co.belvirex.app.models

import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** A product to open, with where it was found. */
class ProductWithIntentParams(
    val product: Storefront.Product,
    val source: ProductViewSource,
    val collectionId: String? = null,
    val collectionTitle: String? = null,
    val isPlusSize: Boolean = false
) {
    /** The kind of search that found the product, for analytics; null when not found by search. */
    val searchTypeFromProductSource: String?
        get() = when (source) {
            // Only these two sources map to a value; any other source gives null.
            ProductViewSource.search_text -> "text"
            ProductViewSource.search_barcode -> "barcode"
            else -> null
        }
}
