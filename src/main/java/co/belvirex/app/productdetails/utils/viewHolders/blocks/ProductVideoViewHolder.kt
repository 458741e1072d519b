/*
 * Shows the video's title, and on tap chooses a player from the form of the source string.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockProductVideoBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductVideoViewItem
import co.belvirex.app.utils.extensions.inflate

/** The product's video: a YouTube id plays on YouTube, a URL in the app's player. */
class ProductVideoViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_product_video)) {

    private val binding = ItemBlockProductVideoBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        val video = item as? ProductVideoViewItem ?: return
        binding.productVideoTextView.text = video.title
        binding.productVideoBackground.setOnClickListener {
            // Any source starting with lowercase "http", https included, goes to the in-app
            // player. Anything else, such as a bare id, goes to the external player.
            if (video.source.startsWith("http")) listener.openNonExternalProductVideoPlayer(video.source)
            else listener.openExternalProductVideoPlayer(video.source)
        }
    }
}
