package co.belvirex.app.productdetails.utils.sealeds

import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem

/** A change of the blocks that their holders apply in place. */
sealed class PDPPayload {
    /**
     * The favorite button's new state, applied by the gallery without a full rebind.
     */
    data class FavoriteChanged(val isFavorited: Boolean) : PDPPayload()
    /**
     * When false, the gallery shows the view whose tap opens the login dialog.
     */
    data class FavoritingAllowedChanged(val isAllowed: Boolean) : PDPPayload()
    /** The option at index must be chosen first. */
    data class VariantSelectionNeeded(val index: Int) : PDPPayload()
    /** The blocks after a choice of option values: each holder rebinds from its item here. */
    data class SelectedProductOptionsChanged(val blocks: List<PDPBlockViewItem>) : PDPPayload()
}

/** A change of an option value's row. */
sealed class InlineProductOptionValueItemPayload {
    /** The row's values now, and the index of the value whose selection changed. */
    data class SelectionUpdated(val values: List<ProductOptionValueInlineViewItem>, val index: Int) : InlineProductOptionValueItemPayload()
}
