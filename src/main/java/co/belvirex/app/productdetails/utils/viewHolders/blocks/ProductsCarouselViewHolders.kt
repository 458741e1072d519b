package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockRecentlyViewedBinding
import co.belvirex.app.productdetails.databinding.ItemBlockRelatedProductsBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.ProductsViewItem
import co.belvirex.app.utils.adapters.ProductsGridAdapter
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setVisible
import com.belvirex.tracker.events.ProductViewSource
import com.bumptech.glide.Glide

/** Related products in a row; a tap opens one. */
class RelatedProductsViewHolder(parent: ViewGroup, listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_related_products)) {

    private val binding = ItemBlockRelatedProductsBinding.bind(itemView)
    private val adapter = ProductsGridAdapter(Glide.with(itemView.context)) { listener.openProduct(it, source = ProductViewSource.pdp_related_products) }

    init {
        binding.relatedProductsRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.relatedProductsRecyclerView.adapter = adapter
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val products = item as? ProductsViewItem ?: return
        binding.title.text = products.title
        adapter.products = products.products
        itemView.setVisible(products.products.isNotEmpty())
    }
}

/** The products viewed before, in a row; a tap opens one. */
class RecentlyViewedViewHolder(parent: ViewGroup, listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_recently_viewed)) {

    private val binding = ItemBlockRecentlyViewedBinding.bind(itemView)
    private val adapter = ProductsGridAdapter(Glide.with(itemView.context)) { listener.openProduct(it, source = ProductViewSource.pdp_recently_viewed) }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val products = item as? ProductsViewItem ?: return
        binding.title.text = products.title
        adapter.products = products.products
        itemView.setVisible(products.products.isNotEmpty())
    }
}
