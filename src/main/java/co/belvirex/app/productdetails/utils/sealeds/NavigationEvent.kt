/*
 * Lists every screen or dialog that product details can send the user to, with each case holding
 * only the data that destination needs; cases with no data are objects. The class is sealed, so a
 * when expression over it without else must handle each case, and adding a case makes every such
 * when fail to compile until it is handled.
 */
package co.belvirex.app.productdetails.utils.sealeds

import android.widget.ImageView
import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.utils.enums.AddToCartSource
import co.belvirex.app.utils.enums.PaymentType
import co.belvirex.app.utils.pokos.ImageWithMessageDialogData
import co.belvirex.app.utils.pokos.RechargeSubscriptionOption
import co.belvirex.app.utils.sealeds.PhotoSearchData
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** Where product details sends the user; the screen carries each one out. */
sealed class NavigationEvent {
    /**
     * resultCode is nullable, so going back may carry no code.
     */
    data class Back(val resultCode: Int?) : NavigationEvent()
    /**
     * All lookup fields are optional, but productViewSource has no default, so each event must
     * name its source.
     */
    data class ProductDetails(
        val product: Storefront.Product? = null,
        val variantId: String? = null,
        val productId: String? = null,
        val productHandle: String? = null,
        val fromColoredProduct: Boolean = false,
        val productViewSource: ProductViewSource
    ) : NavigationEvent()
    data class Collection(val collectionId: String, val source: CollectionViewSource) : NavigationEvent()
    data class FullImage(val imageUrl: String?) : NavigationEvent()
    /**
     * Carries an ImageView along with the URL, so the event holds a reference to a view.
     */
    data class FullImageShared(val imageView: ImageView, val imageUrl: String?) : NavigationEvent()
    data class WebView(val title: String?, val url: String?, val showPageTitle: Boolean) : NavigationEvent()
    data class ProductDescription(val title: String, val description: String) : NavigationEvent()
    data class Share(val shareMessage: String) : NavigationEvent()
    data class VideoPlayer(val source: String) : NavigationEvent()
    data class YoutubePlayer(val youtubeVideoId: String) : NavigationEvent()
    data class Reviews(val productWithReviews: ProductWithReview) : NavigationEvent()
    data class WriteReview(val rating: Float, val product: Storefront.Product) : NavigationEvent()
    data class UGC(val productRawId: String) : NavigationEvent()
    /**
     * Holds both the dialog's content and the product.
     */
    data class FavoriteLoginDialog(val loginRequiredDialogData: ImageWithMessageDialogData, val product: Storefront.Product) : NavigationEvent()
    data class FavoriteAddDialog(val product: Storefront.Product, val variantId: String?) : NavigationEvent()
    data class SubscribeToBackInStockLoginRequiredDialog(
        val subscribeToBackInStockDialogData: ImageWithMessageDialogData,
        val product: Storefront.Product
    ) : NavigationEvent()
    /**
     * Carries a string resource id rather than text.
     */
    data class SubscribeToBackInStockConfirmationDialog(val confirmationMessageStringResId: Int) : NavigationEvent()
    data class ShopSimilar(val photoSearchData: PhotoSearchData) : NavigationEvent()
    data class SubscriptionDialog(val options: List<RechargeSubscriptionOption>, val source: AddToCartSource) : NavigationEvent()
    data class ErrorDialog(val message: String) : NavigationEvent()
    data class Checkout(val paymentType: PaymentType) : NavigationEvent()
    /**
     * Objects are single instances, so these two compare by identity.
     */
    object InstallmentPaymentDialog : NavigationEvent()
    object Cart : NavigationEvent()
}
