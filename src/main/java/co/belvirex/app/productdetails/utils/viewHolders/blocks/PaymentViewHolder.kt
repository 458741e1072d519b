/*
 * Uses an AddToCartSectionView as the block's view. Its click callbacks, add-to-cart label and
 * hidden Google Pay button are set once in init. Each bind, or options payload, only updates Shop
 * Pay visibility and the availability state from the item.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.customviews.AddToCartSectionView
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PaymentViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload

/** Add to cart, Shop Pay, notify me or sold out, as the chosen variant allows. */
class PaymentViewHolder(parent: ViewGroup, listener: PDPStateListener) :
    PDPBlockViewHolder(AddToCartSectionView(parent.context)), PDPPayloadHandler {

    /**
     * itemView is the AddToCartSectionView given to the super constructor, so this cast can't
     * fail.
     */
    private val section = itemView as AddToCartSectionView

    init {
        // A view built in code has no layout params, so they are set here: full width, height to
        // fit the content.
        section.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        section.addToBagClickListener = listener::addToCartAttempt
        section.shopPayButtonClickListener = listener::openShopPayCheckout
        section.notifyWhenAvailableClickListener = listener::notifyWhenAvailable
        section.setAddToCartButtonText(parent.context.getString(co.belvirex.app.R.string.cart_add_to_cart))
        section.setGooglePayButtonVisibility(false)
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val payment = item as? PaymentViewItem ?: return
        section.setShopPayButtonVisibility(payment.showShopPay)
        section.setProductAvailability(payment.availability)
    }

    override fun handlePayload(payload: PDPPayload) {
        // Only SelectedProductOptionsChanged rebinds, from the block at this holder's position. A
        // -1 or out-of-range position gives null, which setViewItem ignores.
        if (payload is PDPPayload.SelectedProductOptionsChanged) setViewItem(payload.blocks.getOrNull(bindingAdapterPosition))
    }
}
