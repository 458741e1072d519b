package co.belvirex.app.productdetails.utils.listeners

import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem

/** Told when a value of an option row is tapped, with its index in the row. */
interface InlineProductOptionClickListener {
    /**
     * index is the value's position in the row's values list.
     */
    fun onProductOptionValueClicked(value: ProductOptionValueInlineViewItem, index: Int)
}
