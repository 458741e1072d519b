/*
 * Shows customer photos in a horizontal row under a title, with a view-all link that passes the
 * product's raw id to the listener. Each bind builds a new inline adapter over the item's images,
 * whose cells are plain fixed-size image views loaded by URL. The whole block is hidden when there
 * are no images.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockUgcBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.UGCViewItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible

/** Customers' photos in a row; "view all" opens them all. */
class PDPUGCViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(parent.inflate(R.layout.item_block_ugc)) {

    private val binding = ItemBlockUgcBinding.bind(itemView)

    init {
        // Set once; only the adapter is swapped on each bind.
        binding.ugcBlockRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val ugc = item as? UGCViewItem ?: return
        binding.titleTextView.text = ugc.title
        binding.viewAllTextView.setOnClickListener { listener.openUGC(ugc.productRawId) }
        itemView.setVisible(ugc.images.isNotEmpty())
        // A new adapter per bind replaces the old one, so the row shows this item's images without
        // a data-change notification.
        binding.ugcBlockRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Cells are bare ImageViews with 240×240 layout params in raw pixels, not dp. There is
            // a single view type, so viewType is unused.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(240, 240) }
            ) {}
            override fun getItemCount() = ugc.images.size
            // The cast always holds, because onCreateViewHolder only makes ImageViews. The
            // position stays in range because getItemCount reads the same list.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                (holder.itemView as ImageView).setUrlWithOwner(holder.itemView.context, ugc.images[position].imageUrl)
        }
    }
}
