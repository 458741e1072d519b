/*
 * Defines the blocks of the product details list: each block is a data class holding only what its
 * view shows, and it passes its PDPViewType value to the base class as the view type.
 * VariantSelectionViewItem and ProductsViewItem take that value from a field, so one class serves
 * several view types.
 */
package co.belvirex.app.productdetails.utils.pokos.viewitems

import co.belvirex.app.models.recharge.RechargeProduct
import co.belvirex.app.models.ugc.UGCImage
import co.belvirex.app.productdetails.utils.enums.PDPViewType
import co.belvirex.app.productdetails.utils.enums.ProductAvailabilityType
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship
import co.belvirex.app.utils.pokos.CountdownTimerData
import com.shopify.buy3.Storefront

/** A block of product details; type is its PDPViewType's value, the adapter's view type. */
open class PDPBlockViewItem(val type: Int) {
    /**
     * Always equal to type.
     */
    val viewType: Int get() = type
}

/**
 * Data class equality covers only these fields, not the base type; selectedIndex is a position in
 * images.
 */
data class GalleryViewItem(
    val images: List<String>,
    val selectedIndex: Int,
    val isFavorited: Boolean,
    val isFavoritingAllowed: Boolean,
    val showFavorite: Boolean,
    val showShopSimilar: Boolean
) : PDPBlockViewItem(PDPViewType.GALLERY.value)

/**
 * Both fields are plain strings, and this class does no price parsing.
 */
data class ProductInfoViewItem(
    val title: String,
    val price: String
) : PDPBlockViewItem(PDPViewType.PRODUCT_INFO.value)

/** The options to choose, inline or as dropdowns; highlightedIndex is the option to choose first. */
data class VariantSelectionViewItem(
    val selectorType: PDPViewType,
    val productOptions: List<ProductOptionInlineViewItem>,
    val highlightedIndex: Int? = null
) : PDPBlockViewItem(selectorType.value)

data class PaymentViewItem(
    val availability: ProductAvailabilityType,
    val showShopPay: Boolean
) : PDPBlockViewItem(PDPViewType.PAYMENT.value)

/**
 * logoUrl is nullable, while text is always present.
 */
data class InstallmentProviderViewItem(val text: String, val logoUrl: String?) :
    PDPBlockViewItem(PDPViewType.INSTALLMENT_PROVIDER.value)

data class ProductDescriptionViewItem(val title: String, val descriptionHtml: String) :
    PDPBlockViewItem(PDPViewType.PRODUCT_DESCRIPTION.value)

/**
 * image is nullable, unlike title and url.
 */
data class LinkViewItem(val title: String, val url: String, val image: String?) :
    PDPBlockViewItem(PDPViewType.LINK.value)

data class ProductTagsViewItem(val tags: List<String>) : PDPBlockViewItem(PDPViewType.PRODUCT_TAGS.value)

data class ShareViewItem(val title: String, val shareMessage: String) : PDPBlockViewItem(PDPViewType.SHARE.value)

data class ProductVideoViewItem(val title: String, val source: String) : PDPBlockViewItem(PDPViewType.PRODUCT_VIDEO.value)

/** Related or recently viewed products (productsType tells which). */
data class ProductsViewItem(
    val productsType: PDPViewType,
    val title: String,
    val products: List<Storefront.Product>,
    val relationship: NostoRelationship = NostoRelationship.SIMILAR
) : PDPBlockViewItem(productsType.value)

data class UGCViewItem(val title: String, val images: List<UGCImage>, val productRawId: String) :
    PDPBlockViewItem(PDPViewType.UGC.value)

/**
 * Wraps a whole RechargeProduct rather than single fields.
 */
data class SubscriptionViewItem(val rechargeProduct: RechargeProduct) : PDPBlockViewItem(PDPViewType.SUBSCRIPTION.value)

/**
 * countdownDate is a String, and its format is not checked here.
 */
data class CountdownTimerViewItem(val title: String, val countdownDate: String, val data: CountdownTimerData) :
    PDPBlockViewItem(PDPViewType.COUNTDOWN_TIMER.value)
