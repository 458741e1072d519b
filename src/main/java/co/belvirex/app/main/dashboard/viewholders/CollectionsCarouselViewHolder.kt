/*
 * Shows a block as a horizontal row of slides. The holder owns one inner adapter that it keeps
 * across rebinds. Bind turns the block into Slide values, each carrying an image url, an optional
 * title and its own tap action, and handing the list to the adapter redraws the row. For a UGC
 * block the slides come from ugcImages; otherwise they come from the block's loaded collections.
 */
package co.belvirex.app.main.dashboard.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.main.R
import co.belvirex.app.main.databinding.ItemDashboardCollectionsCarouselBinding
import co.belvirex.app.main.databinding.ItemDashboardCollectionsCarouselItemBinding
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.belvirex.tracker.events.CollectionViewSource
import com.bumptech.glide.RequestManager

/**
 * A row of slides: the block's collections (each opens its collection), or for a UGC block,
 * customers' photos (each opens its page).
 */
class CollectionsCarouselViewHolder(private val glideManager: RequestManager, parent: ViewGroup) :
    BlockViewHolder(parent.inflate(R.layout.item_dashboard_collections_carousel)) {

    private val binding = ItemDashboardCollectionsCarouselBinding.bind(itemView)
    private val adapter = SlidesAdapter()

    init {
        // The layout manager and adapter are set once here, because the holder is reused for other
        // blocks and only the slide list changes in bind.
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun bind(block: SettingsBlock, itemsClickListener: ItemsClickListener) {
        // A non-null ugcImages wins even when it is empty, so a block with an empty UGC list shows
        // no slides rather than its collections. UGC slides have no title, and one whose image has
        // no link does nothing when tapped.
        adapter.slides = block.ugcImages?.map { image ->
            Slide(image.imageUrl, null) { image.link?.let(itemsClickListener::onWebPageClick) }
        } ?: block.collectionsObjects.map { collection ->
            Slide(collection.image?.url, collection.title) {
                itemsClickListener.onCollectionClicked(collection, CollectionViewSource.dashboard_block)
            }
        }
    }

    private class Slide(val imageUrl: String?, val title: String?, val onClick: () -> Unit)

    private inner class SlidesAdapter : RecyclerView.Adapter<SlideViewHolder>() {
        var slides: List<Slide> = emptyList()
            set(value) {
                field = value
                // The whole list is replaced at once, so every visible slide is rebound.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SlideViewHolder(ItemDashboardCollectionsCarouselItemBinding.bind(parent.inflate(R.layout.item_dashboard_collections_carousel_item)))

        override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
            val slide = slides[position]
            with(holder.binding) {
                itemImage.setUrlWithOwner(glideManager, slide.imageUrl)
                collectionTitle.text = slide.title
                // The title group shows only for collection slides, since UGC slides pass a null
                // title; the null text set above also clears any title left from a reused view.
                hideableGroup.setVisible(slide.title != null)
                root.setSafeOnClickListener { slide.onClick() }
            }
        }

        override fun getItemCount() = slides.size
    }

    private class SlideViewHolder(val binding: ItemDashboardCollectionsCarouselItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
