package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.utils.extensions.inflate

/** The product's subscription choices; they are offered when the product is added to the cart. */
class SubscriptionViewHolder(parent: ViewGroup) : PDPBlockViewHolder(parent.inflate(R.layout.item_block_subscription)) {
    /**
     * Nothing is bound here, because the choices are offered at add to cart.
     */
    override fun setViewItem(item: PDPBlockViewItem?) {}
}
