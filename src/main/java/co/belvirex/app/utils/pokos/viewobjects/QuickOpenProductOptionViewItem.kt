package co.belvirex.app.utils.pokos.viewobjects

/** An option of the product (Size, Color, ...) with its values, as the quick-open dialogs list it. */
data class QuickOpenProductOptionViewItem(
    val name: String,
    val values: List<QuickOpenProductOptionValueViewItem>
)

/**
 * A value of an option: whether it is chosen, whether it gives a variant together with the other
 * chosen values (isValidVariant), and whether that variant can be bought.
 */
data class QuickOpenProductOptionValueViewItem(
    val name: String,
    val isSelected: Boolean,
    val isValidVariant: Boolean?,
    val isAvailableForSale: Boolean
)
