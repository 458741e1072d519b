/*
 * Lists searched products with the title, the first variant's formatted price and the image, and
 * reports a tap through ItemsClickListener. setProducts swaps the whole list, and rows read it by
 * position.
 */
package co.belvirex.app.search.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.search.R
import co.belvirex.app.search.databinding.ItemProductSearchBinding
import co.belvirex.app.search.utils.pokos.ProductSearchItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.shopify.firstVariant
import co.belvirex.app.utils.extensions.shopify.image
import co.belvirex.app.utils.helpers.PriceHelper
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.bumptech.glide.RequestManager

/** The products found; a tap opens the product. */
class ProductSearchAdapter(
    private val glideManager: RequestManager,
    private val itemsClickListener: ItemsClickListener
) : RecyclerView.Adapter<ProductSearchAdapter.ProductSearchViewHolder>() {

    private var products: List<ProductSearchItem> = emptyList()

    fun setProducts(products: List<ProductSearchItem>) {
        this.products = products
        // Every row is redrawn, since no diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductSearchViewHolder(ItemProductSearchBinding.bind(parent.inflate(R.layout.item_product_search)))

    override fun onBindViewHolder(holder: ProductSearchViewHolder, position: Int) {
        val item = products[position]
        with(holder.binding) {
            itemNameTextView.text = item.productTitle
            // A product with no variant passes a null price to PriceHelper.
            itemPriceTextView.text = PriceHelper.formatPrice(item.product.firstVariant?.price)
            productImageImageView.setUrlWithOwner(glideManager, item.product.image)
            // The click passes the item's source along with the product.
            root.setSafeOnClickListener { itemsClickListener.onProductClicked(ProductWithIntentParams(item.product, item.source)) }
        }
    }

    override fun getItemCount() = products.size

    /**
     * Keeps the row's binding so each bind skips view lookups.
     */
    class ProductSearchViewHolder(val binding: ItemProductSearchBinding) : RecyclerView.ViewHolder(binding.root)
}
