/*
 * Shows the share title and makes the whole row share the item's message.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockShareBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ShareViewItem
import co.belvirex.app.utils.extensions.inflate

/** Shares the product. */
class ShareViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_share)) {

    private val binding = ItemBlockShareBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        val share = item as? ShareViewItem ?: return
        binding.shareTextView.text = share.title
        // Replaced on each bind with this item's message. A non-share item leaves the previous
        // listener in place.
        itemView.setOnClickListener { listener.shareProduct(share.shareMessage) }
    }
}
