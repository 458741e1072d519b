/*
 * Holds the data for an image banner block and passes the image banner type value up to
 * PDPBlockViewItem; destinationSource may be null.
 */
package co.belvirex.app.productdetails.utils.pokos.viewitems

import co.belvirex.app.productdetails.utils.enums.PDPViewType
import co.belvirex.app.productdetailsmodels.models.blocks.ImageBannerDestination

data class ImageBannerViewItem(
    val source: String,
    val destination: ImageBannerDestination,
    val destinationSource: String?,
    val ratioMultiplier: Float
) : PDPBlockViewItem(type = PDPViewType.IMAGE_BANNER.value)
