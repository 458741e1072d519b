/*
 * Shows a list of cart items as RecyclerView rows, each a ProductVariantViewHolder that reports
 * count changes through the item count listener. Tapping a row passes the item's product and a raw
 * id taken from its variant to the click listener. Assigning a new products list redraws all rows.
 */
package co.belvirex.app.cart.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.cart.utils.listeners.ItemCountListener
import co.belvirex.app.cart.utils.viewHolders.ProductVariantViewHolder
import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.bumptech.glide.RequestManager

class ProductsAdapter(
    private val glideManager: RequestManager,
    val itemsClickListener: ItemsClickListener,
    private val itemCountListener: ItemCountListener,
) :  RecyclerView.Adapter<ProductVariantViewHolder>() {

    var products: List<CartItem> = listOf()
        set(value) {
            field = value
            // Any assignment rebinds every row, even when the new list has the same contents,
            // because no per-item change is computed.
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductVariantViewHolder(glideManager, parent, itemCountListener)

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: ProductVariantViewHolder, position: Int) {
        products[position].let { item ->
            holder.setupView(item)

            // The click handler is set again on each bind, so a recycled holder reports the item
            // now bound and not one it showed before.
            holder.itemView.setSafeOnClickListener {

                itemsClickListener.onProductVariantClicked(
                    item.product,
                    RawIdHelper.rawId(
                        item.variant
                    )
                )
            }
        }
    }
}
