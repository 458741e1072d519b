/*
 * Lists a product's options as rows, each holding a horizontal InlineProductOptionValueAdapter of
 * its values. setProductOptions replaces the whole list. Each row remembers the option it was
 * bound to. When a value is tapped, the row maps the tap's index back to that option's value and
 * hands both to the view model.
 */
package co.belvirex.app.utils.adapters

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductViewModel
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemInlineProductOptionBinding
import co.belvirex.app.productdetails.utils.adapters.InlineProductOptionValueAdapter
import co.belvirex.app.productdetails.utils.listeners.InlineProductOptionClickListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionViewItem
import co.belvirex.app.utils.viewholders.BaseViewHolder

/** The options of the quick-open dialogs, each a row of its values; a tap goes to the view model. */
class BaseQuickOpenProductOptionAdapter(
    private val baseQuickOpenProductViewModel: BaseQuickOpenProductViewModel
) : RecyclerView.Adapter<BaseQuickOpenProductOptionAdapter.OptionViewHolder>() {

    private var productOptions: List<QuickOpenProductOptionViewItem> = emptyList()

    fun setProductOptions(productOptions: List<QuickOpenProductOptionViewItem>) {
        this.productOptions = productOptions
        // Every row is rebound, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(parent)

    override fun getItemCount() = productOptions.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) = holder.bind(productOptions[position])

    /** An option's row, its values shown as product details show them. */
    inner class OptionViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_inline_product_option),
        InlineProductOptionClickListener {

        private val binding = ItemInlineProductOptionBinding.bind(itemView)
        // One values adapter per row, reused on each bind, with the row as its click listener.
        private val valuesAdapter = InlineProductOptionValueAdapter(this)
        // Null until the first bind, so a tap before then is ignored.
        private var option: QuickOpenProductOptionViewItem? = null

        init {
            binding.fadeView.setVisible(false)
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = valuesAdapter
        }

        fun bind(option: QuickOpenProductOptionViewItem) {
            this.option = option
            binding.titleTextView.text = option.name
            // The mapping keeps the order of option.values, which the click handler relies on to
            // find a value by index; the text color is always black.
            valuesAdapter.bind(option.values.map { ProductOptionValueInlineViewItem(it.name, it.isSelected, it.isAvailableForSale, Color.BLACK) })
        }

        override fun onProductOptionValueClicked(value: ProductOptionValueInlineViewItem, index: Int) {
            val option = option ?: return
            val clicked = option.values[index]
            // Only a value whose isValidVariant is false takes the unavailable path; for example,
            // tapping index 1 of S, M, L with M flagged false calls
            // onUnavailableOptionValueClicked with M.
            if (clicked.isValidVariant == false) {
                baseQuickOpenProductViewModel.onUnavailableOptionValueClicked(option, clicked)
            } else {
                baseQuickOpenProductViewModel.onProductOptionValueClicked(option, clicked)
            }
        }
    }
}
