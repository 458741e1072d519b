/*
 * Builds one spinner per product option inside a vertical LinearLayout and rebuilds all of them on
 * each bind. A red prompt above them names the highlighted option. Each spinner lists a
 * choose-option entry at position 0, then the option's values, so position p maps to value index p
 * − 1. A user's pick of an unselected value reaches the listener in one of three ways, depending
 * on the option type. Payloads carry no item for this holder, so it rereads its item from the
 * ProductDetailsAdapter at its position.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.productdetails.databinding.ViewProductOptionDropdownBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.adapters.ProductDetailsAdapter
import co.belvirex.app.productdetails.utils.enums.ProductOptionType
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.VariantSelectionViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPAction
import co.belvirex.app.productdetails.utils.sealeds.PDPPayload
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.listeners.SimpleOnItemSelectedListener

/** The options as dropdowns, each starting on "Choose ..." until a value is chosen. */
class VariantSelectionDropdownViewHolder(parent: ViewGroup, private val listener: PDPStateListener) :
    PDPBlockViewHolder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }), PDPPayloadHandler {

    private val container = itemView as LinearLayout
    // Created once and added back on every bind, because removeAllViews detaches it.
    private val prompt = TextView(parent.context).apply { setTextColor(Color.RED) }

    init {
        container.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun setViewItem(item: PDPBlockViewItem?) {
        val selection = item as? VariantSelectionViewItem ?: return
        val context = itemView.context
        // Clearing first drops the old spinners and their listeners, so the prompt is always child
        // 0.
        container.removeAllViews()
        container.addView(prompt)
        // A null or out-of-range highlightedIndex yields no option, which leaves the prompt empty
        // and hidden.
        val highlighted = selection.highlightedIndex?.let(selection.productOptions::getOrNull)
        prompt.text = highlighted?.let { context.getString(R.string.product_details_choose_option, it.name) }
        prompt.setVisible(highlighted != null)
        // Inflating with attachToParent true appends each dropdown after the prompt, in option
        // order.
        selection.productOptions.forEachIndexed { optionIndex, option ->
            val dropdown = ViewProductOptionDropdownBinding.inflate(LayoutInflater.from(context), container, true)
            // For example, an option with values S, M and L gives four entries: its choose-option
            // text, then S, M and L.
            val names = listOf(context.getString(R.string.product_details_choose_option, option.name)) + option.values.map { it.name }
            dropdown.spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, names)
            // indexOfFirst gives -1 when no value is selected, so +1 lands on the prompt entry at
            // 0; a selected M, index 1, lands on position 2. The listener is attached only after
            // this call.
            dropdown.spinner.setSelection(option.values.indexOfFirst { it.isSelected } + 1, false)
            dropdown.spinner.onItemSelectedListener = SimpleOnItemSelectedListener { position, _ ->
                val valueIndex = position - 1
                // The prompt entry (valueIndex -1) and the value that is already selected are
                // ignored. This also turns a report of the preset position into a no-op.
                if (valueIndex < 0 || option.values[valueIndex].isSelected) return@SimpleOnItemSelectedListener
                when (option.productOptionType) {
                    // Sister products pass only the value index, colored products also pass the
                    // option index, and standard options go through a state action instead.
                    ProductOptionType.SISTER_PRODUCT -> listener.openSisterProduct(valueIndex)
                    ProductOptionType.COLORED_PRODUCT -> listener.openColoredProduct(optionIndex, valueIndex)
                    ProductOptionType.STANDARD -> listener.onStateChanged(PDPAction.ProductOptionValueSelected(optionIndex, valueIndex))
                }
            }
        }
    }

    override fun handlePayload(payload: PDPPayload) {
        if (payload is PDPPayload.SelectedProductOptionsChanged || payload is PDPPayload.VariantSelectionNeeded) {
            // Any adapter other than ProductDetailsAdapter, or a position outside its items, gives
            // null, which setViewItem ignores. Both payload kinds rebuild the prompt and spinners
            // from whatever item the adapter holds now.
            setViewItem((bindingAdapter as? ProductDetailsAdapter)?.items?.getOrNull(bindingAdapterPosition))
        }
    }
}
