package co.belvirex.app.models.settings

import co.belvirex.app.models.ugc.UGCImage
import co.belvirex.app.utils.pokos.CountdownTimerData
import co.belvirex.app.utils.pokos.ProductWithVariantId
import com.shopify.buy3.Storefront

/**
 * One block of a dashboard tab, as the settings give it, and what the dashboard loads for it
 * (its collections, the recently viewed products, the UGC images, the time left).
 */
class SettingsBlock(
    val type: String? = null,
    val title: String? = null,
    val image: String? = null,
    /** The ids of the block's collections. */
    val collections: List<Long>? = null,
    /** How many products of each collection the block shows. */
    val productLimit: Int? = null,
    /** What a tap on the block does. */
    val actionOption: ActionEnum? = null,
    /** The web page of a WEB_PAGE block. */
    val destination: String? = null,
    /** The product of a PRODUCT block. */
    val productHandle: String? = null,
    val countdownDate: String? = null
) {
    /**
     * These fields are filled in after the blocks load; until then a block has no collections and
     * no timer.
     */
    var collectionsObjects: List<Storefront.Collection> = emptyList()
    var countdownTimerData: CountdownTimerData? = null
    /**
     * Null means nothing has been loaded. The view holders prefer a non-null value over the
     * block's collections.
     */
    var recentlyViewedProducts: List<ProductWithVariantId>? = null
    var ugcImages: List<UGCImage>? = null
    var showBarcodeScanner = false
    var showPhotoSearch = false
    var vendorEnabled = false
}
