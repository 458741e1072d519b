/*
 * Feeds a list of inline product option items into a RecyclerView, creating each holder with the
 * shared PDPStateListener and binding items by position. Each bind also resets the scroll listener
 * on the holder's inner horizontal list. That listener shows the fade while the list's content is
 * wider than its view, and hides it once a scroll comes to rest at the right end. All fade changes
 * run through one MainScope shared by every holder, and that scope is cancelled when the adapter
 * is detached from its RecyclerView.
 */
package co.belvirex.app.productdetails.utils.adapters.variantselection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetails.utils.viewHolders.InlineProductOptionViewHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProductOptionInlineAdapter(
    private val listener: PDPStateListener
) : RecyclerView.Adapter<InlineProductOptionViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until bind supplies data; bind replaces the whole
     * list and never merges.
     */
    private var productOptions: List<ProductOptionInlineViewItem> = emptyList()
    val mainScope = MainScope()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InlineProductOptionViewHolder {
        return InlineProductOptionViewHolder(
            parent,
            listener,
            )
    }

    override fun onBindViewHolder(holder: InlineProductOptionViewHolder, position: Int) {
        holder.bind(productOptions[position])
        // A listener is set on every bind, replacing the one a recycled holder had before.
        setupScrollListener(holder)
    }

    override fun getItemCount(): Int {
        return productOptions.count()
    }

    fun bind(productOptions: List<ProductOptionInlineViewItem>) {
        this.productOptions = productOptions
        // This is a full refresh with no diffing, so every visible holder is rebound and gets a
        // fresh scroll listener.
        notifyDataSetChanged()
    }

    private fun setupScrollListener(holder: InlineProductOptionViewHolder) {
        // Clearing first keeps one listener per inner list; without it, each rebind of a recycled
        // holder would add another. If recyclerView is null, both calls are skipped and the fade
        // is never updated.
        holder.recyclerView?.clearOnScrollListeners()
        holder.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The list counts as scrollable when its total content width exceeds its visible
                // width: a range of 1200 px in a 1000 px view gives true, and equal widths give
                // false.
                val isRecyclerScrollable = recyclerView.computeHorizontalScrollRange() > recyclerView.width

                mainScope.launch {
                    if (isRecyclerScrollable) {
                        holder.setFadeVisible()
                    } else {
                        holder.setFadeGone()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only when scrolling settles: if canScrollHorizontally(1) is false, nothing is
                // left to the right, so the fade is hidden even though onScrolled may just have
                // shown it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Check if the RecyclerView is at the end
                    if (!recyclerView.canScrollHorizontally(1)) {
                        mainScope.launch {
                            holder.setFadeGone()
                        }

                    }
                }
            }
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // One cancel stops the pending fade updates of every holder, because they all share this
        // scope.
        mainScope.cancel()
    }
}
