/*
 * Shows a title, a list of products and a "view all" link for a block. The adapter is built once,
 * with a tap lambda that reads the block and listener stored by the latest bind, so a product tap
 * reports the collection of the block now shown. Both start null, so taps do nothing until bind
 * has run. Whether the products form a two-column grid or a horizontal row is fixed at
 * construction by horizontal.
 */
package co.belvirex.app.main.dashboard.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.main.R
import co.belvirex.app.main.databinding.ItemDashboardFeaturedProductsGridBinding
import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.utils.adapters.ProductsGridAdapter
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.shopify.getProductsItems
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.bumptech.glide.RequestManager

/**
 * Products under a title: the first products of the block's collection (in a grid, or in a row
 * for a single collection carousel), or the recently viewed products.
 */
class ProductsGridBlockViewHolder(
    glideManager: RequestManager,
    parent: ViewGroup,
    horizontal: Boolean
) : BlockViewHolder(parent.inflate(R.layout.item_dashboard_featured_products_grid)) {

    private val binding = ItemDashboardFeaturedProductsGridBinding.bind(itemView)
    private var itemsClickListener: ItemsClickListener? = null
    private var block: SettingsBlock? = null

    /**
     * The block's first collection supplies the id and title sent with the product; for a recently
     * viewed block without collections both are null.
     */
    private val adapter = ProductsGridAdapter(glideManager) { product ->
        val collection = block?.collectionsObjects?.firstOrNull()
        itemsClickListener?.onProductClicked(
            ProductWithIntentParams(product, ProductViewSource.dashboard_block, collection?.id?.toString(), collection?.title)
        )
    }

    init {
        binding.recyclerView.layoutManager =
            if (horizontal) LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            else GridLayoutManager(itemView.context, 2)
        binding.recyclerView.adapter = adapter
    }

    override fun bind(block: SettingsBlock, itemsClickListener: ItemsClickListener) {
        this.block = block
        this.itemsClickListener = itemsClickListener
        val collection = block.collectionsObjects.firstOrNull()
        // The block's own title comes first: with a null title and a first collection titled
        // "Sale", the header shows "Sale".
        binding.collectionTitle.text = block.title ?: collection?.title
        // Loaded recently viewed products win over the collection's products; with neither, the
        // list is empty.
        adapter.products = block.recentlyViewedProducts?.map { it.product } ?: collection?.getProductsItems().orEmpty()
        binding.viewAll.setVisible(collection != null)
        // The listener is set even while the link is hidden; its lambda does nothing when there is
        // no collection.
        binding.viewAll.setSafeOnClickListener {
            collection?.let { itemsClickListener.onCollectionClicked(it, CollectionViewSource.dashboard_block) }
        }
    }
}
