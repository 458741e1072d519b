/*
 * A base holder binds a titled horizontal row of products through one adapter per holder. Each tap
 * opens the product with the ProductViewSource that the subclass passes in. The two subclasses
 * differ only in layout, in which views serve as title and list, and in that source. Their public
 * constructors inflate and bind the layout, then the private ones hand the binding's views to the
 * base.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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

/** Products in a row under a title; a tap opens one. Hidden while there are none. */
abstract class ProductsRowViewHolder(
    view: View,
    private val title: TextView,
    list: RecyclerView,
    listener: PDPStateListener,
    source: ProductViewSource
) : PDPBlockViewHolder(view) {

    /**
     * The tap lambda captures source, so every product opened from this row carries the same view
     * source.
     */
    private val adapter = ProductsGridAdapter(Glide.with(view.context)) { listener.openProduct(it, source = source) }

    init {
        // Set once; only the adapter's products change on each bind.
        list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val products = item as? ProductsViewItem ?: return
        title.text = products.title
        // Assigned even when the list is empty, so a recycled row drops the products it showed
        // before.
        adapter.products = products.products
        itemView.setVisible(products.products.isNotEmpty())
    }
}

/**
 * The primary constructor is private, so the root, title and list always come from the same
 * inflated binding.
 */
class RelatedProductsViewHolder private constructor(binding: ItemBlockRelatedProductsBinding, listener: PDPStateListener) :
    ProductsRowViewHolder(binding.root, binding.title, binding.relatedProductsRecyclerView, listener, ProductViewSource.pdp_related_products) {
    constructor(parent: ViewGroup, listener: PDPStateListener) :
        this(ItemBlockRelatedProductsBinding.bind(parent.inflate(R.layout.item_block_related_products)), listener)
}

/**
 * Built like RelatedProductsViewHolder, but with the recently viewed layout, its recyclerView and
 * the pdp_recently_viewed source.
 */
class RecentlyViewedViewHolder private constructor(binding: ItemBlockRecentlyViewedBinding, listener: PDPStateListener) :
    ProductsRowViewHolder(binding.root, binding.title, binding.recyclerView, listener, ProductViewSource.pdp_recently_viewed) {
    constructor(parent: ViewGroup, listener: PDPStateListener) :
        this(ItemBlockRecentlyViewedBinding.bind(parent.inflate(R.layout.item_block_recently_viewed)), listener)
}
