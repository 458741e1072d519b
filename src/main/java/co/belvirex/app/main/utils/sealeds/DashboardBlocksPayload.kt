package co.belvirex.app.main.utils.sealeds

import co.belvirex.app.models.ugc.UGCImage
import co.belvirex.app.utils.pokos.ProductWithVariantId
import com.shopify.buy3.Storefront

/** Data loaded after a dashboard block was first shown, for the block at index. */
sealed class DashboardBlocksPayload(val index: Int) {
    /**
     * index is a position in the list given to beginSync. An index outside that list changes no
     * block.
     */
    class CollectionsLoaded(val collections: List<Storefront.Collection>, index: Int) : DashboardBlocksPayload(index)
    class RecentlyViewedLoaded(val products: List<ProductWithVariantId>, index: Int) : DashboardBlocksPayload(index)
    class UGCImagesLoaded(val images: List<UGCImage>, index: Int) : DashboardBlocksPayload(index)
}
