/*
 * Binds the product gallery: a horizontal image list that snaps one page at a time, plus favorite,
 * login-to-favorite and shop-similar controls. Views and listeners are set up once in init. The
 * shop-similar tap reads the last bound item through the item field, so it acts on the current
 * images. When a swipe settles, the fully visible page is reported to the listener. Payloads
 * update the favorite views in place, or rebind from the new block list at this holder's position.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockGalleryBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.GalleryViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPAction
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.productdetails.utils.viewHolders.ImageCarouselAdapter
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.utilities.listeners.FavoriteButtonListener
import com.bumptech.glide.Glide

/** The product's images, swiped one by one, with the favorite button and shop similar. */
class GalleryViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_gallery)), PDPPayloadHandler {

    private val binding = ItemBlockGalleryBinding.bind(itemView)
    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = ImageCarouselAdapter(Glide.with(itemView.context), listener::openFullImageActivity)
    /**
     * The latest bound gallery, read by the shop-similar tap; null until a GalleryViewItem is
     * bound.
     */
    private var item: GalleryViewItem? = null

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Makes each fling settle on a single image instead of stopping between two.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled scroll is handled, so one swipe gives one report, not one per
                // scroll frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // This is -1 when no image is fully visible, for example with no images. getOrNull
                // then yields null, and nothing is reported.
                val index = layoutManager.findFirstCompletelyVisibleItemPosition()
                adapter.images.getOrNull(index)?.let { listener.onStateChanged(PDPAction.GalleryImageChanged(it, index)) }
            }
        })
        binding.favoriteButton.setEventListener(object : FavoriteButtonListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) = listener.changeProductFavorite(buttonState)
        })
        binding.favoritingNotAllowed.setOnClickListener { listener.openFavoriteLoginDialog() }
        binding.shopSimilarLayout.setOnClickListener {
            // findFirstVisibleItemPosition gives -1 on an empty list, and coerceAtLeast(0) turns
            // that into 0. getOrNull still skips the call when there are no images or no item has
            // been bound.
            item?.images?.getOrNull(layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0))?.let(listener::shopSimilar)
        }
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val gallery = item as? GalleryViewItem ?: return
        this.item = gallery
        // Lists are compared by content, so an equal list skips reassigning the adapter's images.
        if (adapter.images != gallery.images) adapter.images = gallery.images
        binding.emptyPlaceholder.setVisible(gallery.images.isEmpty())
        // The indicator and the promo label are hidden on every bind; nothing in this holder shows
        // them.
        binding.circleIndicator.setVisible(false)
        binding.promoBannerLabel.setVisible(false)
        binding.favoriteContainer.setVisible(gallery.showFavorite)
        binding.favoriteButton.isChecked = gallery.isFavorited
        binding.favoritingNotAllowed.setVisible(!gallery.isFavoritingAllowed)
        binding.shopSimilarLayout.setVisible(gallery.showShopSimilar)
        // Jumps, without animation, to the item's selectedIndex on every bind.
        binding.recyclerView.scrollToPosition(gallery.selectedIndex)
    }

    /**
     * FavoriteChanged and FavoritingAllowedChanged each update one view.
     * SelectedProductOptionsChanged rebinds from the new list at this holder's adapter position; a
     * -1 or out-of-range position yields null, which setViewItem ignores. Any other payload is
     * ignored.
     */
    override fun handlePayload(payload: PDPPayload) {
        when (payload) {
            is PDPPayload.FavoriteChanged -> binding.favoriteButton.isChecked = payload.isFavorited
            is PDPPayload.FavoritingAllowedChanged -> binding.favoritingNotAllowed.setVisible(!payload.isAllowed)
            is PDPPayload.SelectedProductOptionsChanged -> setViewItem(payload.blocks.getOrNull(bindingAdapterPosition))
            else -> {}
        }
    }
}
