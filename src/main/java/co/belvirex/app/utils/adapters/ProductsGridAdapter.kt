/*
 * Shows a list of Storefront products in ProductGridViewHolder cells; assigning products redraws
 * the grid.
 */
package co.belvirex.app.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import com.bumptech.glide.RequestManager
import com.shopify.buy3.Storefront

/** Products in a grid; a tap on one goes to onProductClicked. */
class ProductsGridAdapter(
    private val glideManager: RequestManager,
    private val onProductClicked: (Storefront.Product) -> Unit
) : RecyclerView.Adapter<ProductGridViewHolder>() {

    var products: List<Storefront.Product> = emptyList()
        set(value) {
            field = value
            // The whole grid is redrawn, because the new list is not compared with the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductGridViewHolder(glideManager, parent)

    override fun onBindViewHolder(holder: ProductGridViewHolder, position: Int) {
        val product = products[position]
        holder.setupProductView(product)
        // The listener is set on every bind with the product at that position, so a recycled cell
        // opens the product it now shows.
        holder.itemView.setSafeOnClickListener { onProductClicked(product) }
    }

    override fun getItemCount() = products.size
}
