/*
 * Shows the product title and price, and rebinds both in place when the selected options change.
 * The price then comes from the new block at this position.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockProductInfoBinding
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductInfoViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setVisible

/** The product's title and the chosen variant's price. */
class ProductInfoViewHolder(parent: ViewGroup) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_product_info)), PDPPayloadHandler {

    private val binding = ItemBlockProductInfoBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        val info = item as? ProductInfoViewItem ?: return
        binding.productTitleTextView.text = info.title
        binding.priceTextView.text = info.price
        // The vendor logo, promo title, rating bar and rating count are hidden on every bind;
        // nothing in this holder shows them.
        binding.pdpVendorLogo.setVisible(false)
        binding.promoBannerTitleText.setVisible(false)
        binding.ratingBar.setVisible(false)
        binding.ratingCountTextView.setVisible(false)
    }

    /**
     * Same rule as the other holders: only SelectedProductOptionsChanged rebinds, and a missing
     * block at this position is ignored.
     */
    override fun handlePayload(payload: PDPPayload) {
        if (payload is PDPPayload.SelectedProductOptionsChanged) setViewItem(payload.blocks.getOrNull(bindingAdapterPosition))
    }
}
