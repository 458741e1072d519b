/*
 * Shows a video's thumbnail and, on a tap, asks the listener to play the video's source.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockVideoBannerBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.VideoBannerViewItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner

/** A video's thumbnail; a tap plays it. */
class VideoBannerViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_video_banner)) {

    private val binding = ItemBlockVideoBannerBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        // Items of other types keep the previous thumbnail and tap in place.
        val video = item as? VideoBannerViewItem ?: return
        binding.imageThumbnailView.setUrlWithOwner(itemView.context, video.thumbnailSource)
        // The listener is set again on each bind, so a reused holder plays the video of the item
        // it now shows.
        binding.videoBannerLayout.setOnClickListener { listener.openVideoPlayer(video.source) }
    }
}
