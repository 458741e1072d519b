package co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue

/**
 * A value of an option row: whether it is chosen, whether it gives a variant that can be bought
 * with the other chosen values, and the color it is drawn in when chosen.
 */
data class ProductOptionValueInlineViewItem(
    val name: String,
    val isSelected: Boolean,
    val isAvailableForPurchase: Boolean,
    val colorInt: Int
)
