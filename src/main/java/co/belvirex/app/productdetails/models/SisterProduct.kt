package co.belvirex.app.productdetails.models

/** A sister product (the same product in another style), from the product's "sister_products" metafield. */
class SisterProduct(
    val name: String = "",
    val productHandle: String? = null,
    val position: Int = 0,
    var isDesignated: Boolean = false
)
