package co.belvirex.app.models.app

import co.belvirex.app.models.ProductReview
import com.shopify.buy3.Storefront
import java.io.Serializable

/** A product with its reviews. */
data class ProductWithReview(
    val product: Storefront.Product,
    val review: ProductReview
) : Serializable
