package co.belvirex.app.search.utils.pokos

import android.text.Spanned
import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** A product found by search, with its title showing the query in bold. */
data class ProductSearchItem(
    val product: Storefront.Product,
    val productTitle: Spanned,
    val source: ProductViewSource
)
