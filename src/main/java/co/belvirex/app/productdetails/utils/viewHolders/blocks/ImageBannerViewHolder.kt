/*
 * Shows a banner image sized by the item's ratio. A tap sends the destination source to the
 * listener call that matches the destination type.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockImageBannerBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.ImageBannerViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetailsmodels.models.blocks.ImageBannerDestination
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner

/** A banner image that opens a collection, a product or a web page. */
class ImageBannerViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_image_banner)) {

    private val binding = ItemBlockImageBannerBinding.bind(itemView)

    override fun setViewItem(item: PDPBlockViewItem?) {
        // Only ConstraintLayout params get the ratio "H,1:m", with m the ratioMultiplier; the
        // height is derived from the width. For example, a multiplier of 2 gives "H,1:2", a height
        // twice the width.
        val banner = item as? ImageBannerViewItem ?: return
        (binding.imageView.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = "H,1:${banner.ratioMultiplier}"
        binding.imageView.setUrlWithOwner(itemView.context, banner.source)
        binding.imageView.setOnClickListener {
            // A null destination source makes the tap do nothing, whatever the destination is.
            val source = banner.destinationSource ?: return@setOnClickListener
            when (banner.destination) {
                ImageBannerDestination.COLLECTION -> listener.openCollectionActivity(source)
                ImageBannerDestination.WEB_PAGE -> listener.openWebViewActivity("", source)
                ImageBannerDestination.PRODUCT -> listener.openProductByHandle(source)
                // NONE swallows the tap.
                ImageBannerDestination.NONE -> {}
            }
        }
    }
}
