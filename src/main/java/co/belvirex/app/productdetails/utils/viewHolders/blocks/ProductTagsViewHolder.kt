/*
 * Shows the tags as one line of text in a bare TextView built in code.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductTagsViewItem

/** The product's tags. */
class ProductTagsViewHolder(parent: ViewGroup) : PDPBlockViewHolder(TextView(parent.context)) {

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // The padding is in raw pixels.
        itemView.setPadding(32, 16, 32, 16)
    }

    /**
     * For example, tags [a, b] become "#a  #b". A non-tags item, or null tags, sets the text to
     * null, which clears it.
     */
    override fun setViewItem(item: PDPBlockViewItem?) {
        (itemView as TextView).text = (item as? ProductTagsViewItem)?.tags?.joinToString("  ") { "#$it" }
    }
}
