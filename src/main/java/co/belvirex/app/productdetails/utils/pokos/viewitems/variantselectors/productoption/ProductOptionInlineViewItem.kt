package co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption

import co.belvirex.app.productdetails.utils.enums.ProductOptionType
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem

/** An option row of the variant selection: its name, its values and what a tap on a value does. */
data class ProductOptionInlineViewItem(
    val name: String,
    val values: List<ProductOptionValueInlineViewItem>,
    val productOptionType: ProductOptionType = ProductOptionType.STANDARD
)
