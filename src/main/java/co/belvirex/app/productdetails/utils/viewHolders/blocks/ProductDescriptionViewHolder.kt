/*
 * Binds a description block. The button shows the title, the HTML body is rendered into a text
 * view, and a tap hands the title and the raw HTML to the listener.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockProductDescriptionBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductDescriptionViewItem
import co.belvirex.app.utils.extensions.fromHtml
import co.belvirex.app.utils.extensions.inflate

/** The description's title; a tap opens the whole description. */
class ProductDescriptionViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_product_description)) {

    private val binding = ItemBlockProductDescriptionBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        val description = item as? ProductDescriptionViewItem ?: return
        binding.pdpDescriptionButton.text = description.title
        // The text view gets the rendered HTML, while the click passes the unrendered string.
        binding.pdpDescriptionHtml.text = description.descriptionHtml.fromHtml()
        // The listener is replaced on each bind and captures this item's title and HTML.
        binding.pdpDescriptionButton.setOnClickListener { listener.openProductDescription(description.title, description.descriptionHtml) }
    }
}
