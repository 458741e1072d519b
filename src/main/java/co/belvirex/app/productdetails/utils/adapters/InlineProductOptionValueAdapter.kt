/*
 * Adapter for the values of one product option row, such as sizes. bind compares the new value
 * names, in order, with the current ones: matching names lead to a per-position update with a
 * selection payload, while anything else resets the whole list. Holders take the full bind when no
 * payload is given and the payload bind otherwise.
 */
package co.belvirex.app.productdetails.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.productdetails.utils.listeners.InlineProductOptionClickListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem
import co.belvirex.app.productdetails.utils.sealeds.InlineProductOptionValueItemPayload
import co.belvirex.app.productdetails.utils.viewHolders.InlineProductOptionValueViewHolder

/** The values of one option row; a new list of the same values only updates their selection. */
class InlineProductOptionValueAdapter(
    private val listener: InlineProductOptionClickListener
) : RecyclerView.Adapter<InlineProductOptionValueViewHolder>() {

    private var values: List<ProductOptionValueInlineViewItem> = emptyList()

    fun bind(values: List<ProductOptionValueInlineViewItem>) {
        // Only names and their order are compared. For example, [S, M, L] with M newly selected
        // matches [S, M, L], while [S, M] followed by [S, M, L] does not.
        val sameValues = values.map { it.name } == this.values.map { it.name }
        this.values = values
        if (sameValues) {
            // Each position gets the payload with the whole new list and its own index, so a
            // holder can redraw just its selected and available look. An empty list matched with
            // an empty one notifies nothing.
            values.forEachIndexed { index, _ -> notifyItemChanged(index, InlineProductOptionValueItemPayload.SelectionUpdated(values, index)) }
        } else {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InlineProductOptionValueViewHolder(parent, listener)

    override fun getItemCount() = values.size

    override fun onBindViewHolder(holder: InlineProductOptionValueViewHolder, position: Int) = holder.bind(values[position])

    override fun onBindViewHolder(holder: InlineProductOptionValueViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, as RecyclerView requests for new or recycled
        // holders.
        if (payloads.isEmpty()) holder.bind(values[position]) else holder.bind(values[position], payloads)
    }
}
