package co.belvirex.app.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.modules.quickopenproduct.BaseQuickOpenProductViewModel
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionValueViewItem
import co.belvirex.app.utils.pokos.viewobjects.QuickOpenProductOptionViewItem
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemInlineProductOptionBinding
import co.belvirex.app.productdetails.databinding.ItemInlineProductOptionValueBinding
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.viewholders.BaseViewHolder

/** The options of the quick-open dialogs, each a row of its values; a tap goes to the view model. */
class BaseQuickOpenProductOptionAdapter(
    private val baseQuickOpenProductViewModel: BaseQuickOpenProductViewModel
) : RecyclerView.Adapter<BaseQuickOpenProductOptionAdapter.OptionViewHolder>() {

    private var productOptions: List<QuickOpenProductOptionViewItem> = emptyList()

    fun setProductOptions(productOptions: List<QuickOpenProductOptionViewItem>) {
        this.productOptions = productOptions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(parent)

    override fun getItemCount() = productOptions.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) = holder.bind(productOptions[position])

    inner class OptionViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_inline_product_option) {
        private val binding = ItemInlineProductOptionBinding.bind(itemView)

        fun bind(option: QuickOpenProductOptionViewItem) {
            binding.titleTextView.text = option.name
            binding.fadeView.setVisible(false)
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = ValuesAdapter(option)
        }
    }

    private inner class ValuesAdapter(private val option: QuickOpenProductOptionViewItem) : RecyclerView.Adapter<ValueViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ValueViewHolder(parent)
        override fun getItemCount() = option.values.size
        override fun onBindViewHolder(holder: ValueViewHolder, position: Int) = holder.bind(option, option.values[position])
    }

    private inner class ValueViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_inline_product_option_value) {
        private val binding = ItemInlineProductOptionValueBinding.bind(itemView)

        fun bind(option: QuickOpenProductOptionViewItem, value: QuickOpenProductOptionValueViewItem) {
            binding.nameTextView.text = value.name
            binding.backgroundView.isSelected = value.isSelected
            binding.unavailableOptionView.setVisible(!value.isAvailableForSale)
            binding.backgroundView.setOnClickListener {
                if (value.isValidVariant == false) {
                    baseQuickOpenProductViewModel.onUnavailableOptionValueClicked(option, value)
                } else {
                    baseQuickOpenProductViewModel.onProductOptionValueClicked(option, value)
                }
            }
        }
    }
}
