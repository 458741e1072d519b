/*
 * Renders product detail blocks from a list of view items, one holder per item. The item's
 * viewType decides which holder onCreateViewHolder builds. Most holders get the shared state
 * listener, and only the countdown timer also gets the lifecycle owner. A full bind hands the item
 * to setViewItem. A bind with payloads instead sends each PDPPayload to a holder that implements
 * PDPPayloadHandler. Replacing the list does not refresh the screen on its own, so callers must
 * notify the adapter after each change.
 */
package co.belvirex.app.productdetails.utils.adapters

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.enums.PDPViewType
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.productdetails.utils.viewHolders.blocks.CountdownTimerViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.GalleryViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ImageBannerViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.InstallmentProviderViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.LinkViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.PDPBlockViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.PDPPayloadHandler
import co.belvirex.app.productdetails.utils.viewHolders.blocks.PDPUGCViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.PaymentViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ProductDescriptionViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ProductInfoViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ProductTagsViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ProductVideoViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.RecentlyViewedViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.RelatedProductsViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ReviewsViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.ShareViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.SubscriptionViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.UnknownViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.VariantSelectionDropdownViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.VariantSelectionInlineViewHolder
import co.belvirex.app.productdetails.utils.viewHolders.blocks.VideoBannerViewHolder

class ProductDetailsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: PDPStateListener
) : RecyclerView.Adapter<PDPBlockViewHolder>() {
    /**
     * A plain property with no custom setter, so assigning a new list only takes effect once the
     * adapter is notified. Until then, RecyclerView can ask for positions from the old count, and
     * getItemViewType would then index past the end of a shorter list.
     */
    var items: List<PDPBlockViewItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDPBlockViewHolder {
        // The int returned by getItemViewType is matched against each enum entry's value. Any
        // value with no branch here, including an item viewType that matches no listed entry,
        // falls through to UnknownViewHolder rather than throwing.
        return when (viewType) {
            PDPViewType.PAYMENT.value -> PaymentViewHolder(parent, listener)
            PDPViewType.PRODUCT_INFO.value -> ProductInfoViewHolder(parent)
            PDPViewType.INSTALLMENT_PROVIDER.value -> InstallmentProviderViewHolder(
                parent,
                listener
            )
            PDPViewType.PRODUCT_DESCRIPTION.value -> ProductDescriptionViewHolder(parent, listener)
            PDPViewType.LINK.value -> LinkViewHolder(parent, listener)
            PDPViewType.PRODUCT_TAGS.value -> ProductTagsViewHolder(parent)
            PDPViewType.SHARE.value -> ShareViewHolder(parent, listener)
            PDPViewType.PRODUCT_VIDEO.value -> ProductVideoViewHolder(parent, listener)
            PDPViewType.IMAGE_BANNER.value -> ImageBannerViewHolder(parent, listener)
            PDPViewType.GALLERY.value -> GalleryViewHolder(parent, listener)
            PDPViewType.VIDEO_BANNER.value -> VideoBannerViewHolder(parent, listener)
            PDPViewType.VARIANT_DROPDOWN.value -> VariantSelectionDropdownViewHolder(parent, listener)
            PDPViewType.VARIANT_INLINE.value -> VariantSelectionInlineViewHolder(parent, listener)
            PDPViewType.RECENTLY_VIEWED.value -> RecentlyViewedViewHolder(parent, listener)
            PDPViewType.RELATED_PRODUCTS.value -> RelatedProductsViewHolder(parent, listener)
            PDPViewType.REVIEWS.value -> ReviewsViewHolder(parent, listener)
            PDPViewType.UGC.value -> PDPUGCViewHolder(parent, listener)
            PDPViewType.SUBSCRIPTION.value -> SubscriptionViewHolder(parent)
            // This is the only holder created with the lifecycle owner, beside the listener.
            PDPViewType.COUNTDOWN_TIMER.value -> CountdownTimerViewHolder(parent, listener, lifecycleOwner)
            else -> UnknownViewHolder(parent)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PDPBlockViewHolder, position: Int) {
        // getOrNull passes null instead of throwing when the position is past the end of the list,
        // so setViewItem must accept a null item.
        holder.setViewItem(items.getOrNull(position))
    }

    /**
     * Receiving payloads in our case means something very specific. Those payloads are treating here and
     * passed onward to an override of handlePayload().
     */
    override fun onBindViewHolder(holder: PDPBlockViewHolder, position: Int, payloads: MutableList<Any>) {

        // if the payloads is empty or holder is not a payload handler, just super().
        if (payloads.isEmpty() || holder !is PDPPayloadHandler) {
            // RecyclerView's default three-argument bind calls the two-argument one, so an empty
            // payload list, or a holder that cannot take payloads, gets a full rebind through
            // setViewItem.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads that are not PDPPayload are dropped, and the rest are applied in their list
            // order without resetting the item. If every entry is of another type, the holder is
            // left unchanged and no full rebind happens.
            payloads.mapNotNull { it as? PDPPayload }.forEach { payload ->
                holder.handlePayload(payload)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Plain indexing throws on an out-of-range position, unlike the getOrNull lookup used when
        // binding.
        return items[position].viewType
    }
}
