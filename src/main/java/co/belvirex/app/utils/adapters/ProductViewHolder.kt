package co.belvirex.app.utils.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.extensions.shopify.image
import co.belvirex.app.utils.helpers.PriceHelper
import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront

/**
 * A product's cell: getViewsList names its views by role ("itemName", "itemPrice", "image",
 * "soldOut", "promoBannerImageOverlay", "promoBannerTitleText"), and setupProductView fills them.
 */
abstract class ProductViewHolder(
    private val glideManager: RequestManager,
    view: View
) : RecyclerView.ViewHolder(view) {

    /** The image's aspect ratio in the form of ConstraintLayout's dimension ratio; null keeps the layout's. */
    open val cardDimenRatio: String? = null

    /**
     * A role without a view is skipped, and so is a view of the wrong type.
     */
    abstract fun getViewsList(): MutableMap<String, View>

    fun setupProductView(product: Storefront.Product) {
        // Read on each call, so a subclass may return a fresh map every time.
        val views = getViewsList()
        (views["itemName"] as? TextView)?.text = product.title
        (views["itemPrice"] as? TextView)?.text = PriceHelper.formatPrice(product.firstVariant?.price)
        (views["image"] as? ImageView)?.let { image ->
            cardDimenRatio?.let { ratio ->
                (image.layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio = ratio
            }
            // Loads through glideManager, so the load follows that manager's lifecycle.
            image.setUrlWithOwner(glideManager, product.image)
        }
        views["soldOut"]?.setVisible(!product.availableForSale)
        // Promo views are always hidden here, which also resets a recycled cell.
        views["promoBannerImageOverlay"]?.setVisible(false)
        views["promoBannerTitleText"]?.setVisible(false)
    }
}
