/*
 * Shows a dashboard block as one image. Bind sets the image's accessibility text from the block's
 * title and loads the block's image through the holder's Glide manager. The tap is wired by
 * setupClick, which gets the listener, the block and dashboard_block as both the collection and
 * the product view source.
 */
package co.belvirex.app.main.dashboard.viewholders

import android.view.ViewGroup
import co.belvirex.app.main.R
import co.belvirex.app.main.databinding.ItemDashboardBannerBinding
import co.belvirex.app.main.utils.extensions.setupClick
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.bumptech.glide.RequestManager

/** An image that leads to a collection, a product or a web page. */
class BannerViewHolder(private val glideManager: RequestManager, parent: ViewGroup) :
    BlockViewHolder(parent.inflate(R.layout.item_dashboard_banner)) {

    private val binding = ItemDashboardBannerBinding.bind(itemView)

    override fun bind(block: SettingsBlock, itemsClickListener: ItemsClickListener) {
        // Assigned even when the title is null, which clears the text a reused holder kept from
        // its previous block.
        binding.image.contentDescription = block.title
        binding.image.setUrlWithOwner(glideManager, block.image)
        setupClick(itemsClickListener, block, CollectionViewSource.dashboard_block, ProductViewSource.dashboard_block)
    }
}
