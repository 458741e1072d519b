/*
 * Binds one cart item to a row and turns taps on the minus and plus buttons into a new quantity
 * for the listener. The row keeps the last bound item, so the click listeners set once in init act
 * on whichever item is shown now.
 */
package co.belvirex.app.cart.utils.viewHolders

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.belvirex.app.R
import co.belvirex.app.cart.utils.listeners.ItemCountListener
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.helpers.PriceHelper
import co.belvirex.app.utils.viewholders.BaseViewHolder
import com.bumptech.glide.RequestManager

/** A cart row: the variant's image, product title, variant title, price and quantity with - and +. */
class ProductVariantViewHolder(
    private val glideManager: RequestManager,
    parent: ViewGroup,
    private val itemCountListener: ItemCountListener
) : BaseViewHolder(parent, R.layout.item_cart_product_variant) {

    private val image: ImageView = itemView.requireViewById(R.id.productImage)
    private val title: TextView = itemView.requireViewById(R.id.productTitle)
    private val variantTitle: TextView = itemView.requireViewById(R.id.variantTitle)
    private val price: TextView = itemView.requireViewById(R.id.productPrice)
    private val quantity: TextView = itemView.requireViewById(R.id.productQuantity)
    /**
     * Null until setupView runs; taps before then are ignored.
     */
    private var item: CartItem? = null

    init {
        itemView.requireViewById<TextView>(R.id.decreaseButton).setOnClickListener { changeCount(-1) }
        itemView.requireViewById<TextView>(R.id.increaseButton).setOnClickListener { changeCount(1) }
    }

    fun setupView(item: CartItem) {
        this.item = item
        image.setUrlWithOwner(glideManager, item.variant.image?.url)
        title.text = item.product.title
        variantTitle.text = item.variant.title
        price.text = PriceHelper.formatPrice(item.variant.price)
        quantity.text = item.quantity.toString()
    }

    private fun changeCount(delta: Int) {
        // Sends the new total, not the change: quantity 2 with plus sends 3. The number shown is
        // not changed here, so it moves only when the row is bound again.
        item?.let { itemCountListener.onItemCountChanged(it, it.quantity + delta) }
    }
}
