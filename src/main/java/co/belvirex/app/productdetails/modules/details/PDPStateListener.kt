/*
 * Declares the callbacks that a product detail page host implements. They cover opening other
 * screens (collections, products, reviews, videos, web pages, images and dialogs), reporting state
 * changes and add-to-cart attempts, and handling favorites, sharing and back-in-stock requests.
 */
package co.belvirex.app.productdetails.modules.details

import android.widget.ImageView

import co.belvirex.app.models.app.ProductWithReview
import co.belvirex.app.productdetails.utils.sealeds.PDPAction

import com.shopify.buy3.Storefront
import com.belvirex.tracker.events.ProductViewSource

interface PDPStateListener {
    fun addToCartAttempt()
    fun onStateChanged(action: PDPAction)
    fun openCollectionActivity(collectionId: String)
    /**
     * The null default for variantId is defined here, and overriding implementations may not
     * declare their own defaults. Callers that omit variantId therefore always pass null, while
     * source must always be given.
     */
    fun openProduct(
        product: Storefront.Product,
        variantId: String? = null,
        source: ProductViewSource
    )
    fun openShopPayCheckout()
    fun openProductFromUGC(productId: String)
    fun openProductByHandle(productHandle: String)
    fun openReviews(productWithReviews: ProductWithReview)
    fun openWriteReview(rating: Float, product: Storefront.Product)
    fun openExternalProductVideoPlayer(youtubeVideoId: String)
    fun openNonExternalProductVideoPlayer(source: String)
    /**
     * These two openers pick option values by their Int position, not by id.
     */
    fun openSisterProduct(productOptionValuePosition: Int)
    fun openColoredProduct(productOptionPosition: Int, productOptionValuePosition: Int)
    fun openUGC(productRawId: String)
    fun onCountdownTimerFinished()
    fun notifyWhenAvailable()
    fun changeProductFavorite(isFavorited: Boolean)
    fun openFavoriteLoginDialog()
    fun openFullImageActivity(imageUrl: String?)
    fun openInstallmentPaymentDialog()
    fun openVideoPlayer(source: String)

    /**
     * title and url may be null, and showPageTitle is false for any caller that leaves it out.
     */
    fun openWebViewActivity(title: String?, url: String?, showPageTitle: Boolean = false)

    fun openProductDescription(title: String, description: String)

    fun shareProduct(shareMessage: String)

    fun shopSimilar(imageUrl: String)

    fun openFullImageSharedActivity(imageView: ImageView, imageUrl: String?)
}
