package co.belvirex.app.models.productoption

import com.shopify.buy3.Storefront

/** An option of a product (Size, Color, ...) with its values, in the product's order. */
open class ProductOption(
    val name: String,
    open val values: List<ProductOptionValue>
)

/** A value of an option; a sister product's value names the product's handle. */
open class ProductOptionValue(
    val name: String,
    val productHandle: String? = null
)

/** The colors of a product as the products of the same style in each color. */
class ColoredProductOption(
    name: String,
    override val values: List<ColoredProductOptionValue>
) : ProductOption(name, values)

/**
 * Holds the product of that color itself; its productHandle is always null.
 */
class ColoredProductOptionValue(
    name: String,
    val product: Storefront.Product
) : ProductOptionValue(name)
