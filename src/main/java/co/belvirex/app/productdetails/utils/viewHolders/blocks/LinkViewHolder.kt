/*
 * Binds a link block. The button's title and the page it opens come from the item, and the image
 * is shown only when the item has one.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockLinkBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.LinkViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible

/** A link to a web page, with its image if it has one. */
class LinkViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_link)) {

    private val binding = ItemBlockLinkBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        val link = item as? LinkViewItem ?: return
        binding.linkButton.text = link.title
        // Visibility is set on every bind, so a recycled holder hides an earlier link's image when
        // this link has none. setUrlWithOwner is still called with the null image.
        binding.linkImage.setVisible(link.image != null)
        binding.linkImage.setUrlWithOwner(itemView.context, link.image)
        // The listener is replaced on each bind and captures this item, so the page opened belongs
        // to the title shown.
        binding.linkButton.setOnClickListener { listener.openWebViewActivity(link.title, link.url) }
    }
}
