package co.belvirex.app.productdetails.utils.pokos

import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload

/** The blocks shown, whether the product is a favorite, and the change (payload) that led here, if any. */
data class PDPBlockState(
    val blocks: List<PDPBlockViewItem>,
    val isFavorited: Boolean,
    val payload: PDPPayload? = null
)
