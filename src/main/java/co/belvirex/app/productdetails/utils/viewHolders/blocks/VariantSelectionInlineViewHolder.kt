/*
 * Shows a product's options as a vertical list under a red prompt, with both views built in code
 * rather than from a layout. setViewItem binds the options to ProductOptionInlineAdapter and shows
 * the prompt only when highlightedIndex names an existing option. handlePayload reruns setViewItem
 * with the item the outer ProductDetailsAdapter now holds at this position, so selection changes
 * redraw the block in place.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.adapters.ProductDetailsAdapter
import co.belvirex.app.productdetails.utils.adapters.variantselection.ProductOptionInlineAdapter
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.VariantSelectionViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.utils.extensions.setVisible

/** The options as rows of their values; asks for the first option not chosen when one must be. */
class VariantSelectionInlineViewHolder(parent: ViewGroup, listener: PDPStateListener) :
    PDPBlockViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }), PDPPayloadHandler {

    private val prompt = TextView(parent.context).apply { setTextColor(Color.RED) }
    private val adapter = ProductOptionInlineAdapter(listener)

    init {
        (itemView as LinearLayout).apply {
            // Full width so the block fills the outer list; its height follows the prompt and the
            // options list.
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            addView(prompt)
            addView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            })
        }
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        // Items of any other type leave the holder as it was.
        val selection = item as? VariantSelectionViewItem ?: return
        adapter.bind(selection.productOptions)
        // getOrNull turns an index past the end into no highlight; for example, index 3 with three
        // options hides the prompt.
        val highlighted = selection.highlightedIndex?.let(selection.productOptions::getOrNull)
        prompt.text = highlighted?.let { itemView.context.getString(R.string.product_details_choose_option, it.name) }
        prompt.setVisible(highlighted != null)
    }

    override fun handlePayload(payload: PDPPayload) {
        if (payload is PDPPayload.SelectedProductOptionsChanged || payload is PDPPayload.VariantSelectionNeeded) {
            // If the adapter is of another type or the position lies outside its items, the item
            // is null and setViewItem changes nothing.
            setViewItem((bindingAdapter as? ProductDetailsAdapter)?.items?.getOrNull(bindingAdapterPosition))
        }
    }
}
