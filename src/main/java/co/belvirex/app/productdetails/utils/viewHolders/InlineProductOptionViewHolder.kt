/*
 * Shows one product option as a titled row holding a nested list of its values, and turns taps on
 * those values into calls on the PDP state listener. Each holder owns one value adapter, attached
 * in init and refilled on every bind. The holder passes itself in as that adapter's click
 * listener.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemInlineProductOptionBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.adapters.InlineProductOptionValueAdapter
import co.belvirex.app.productdetails.utils.enums.ProductOptionType
import co.belvirex.app.productdetails.utils.listeners.InlineProductOptionClickListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoption.ProductOptionInlineViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem
import co.belvirex.app.productdetails.utils.sealeds.PDPAction
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.viewholders.BaseViewHolder

class InlineProductOptionViewHolder(parent: ViewGroup, var listener: PDPStateListener?) : BaseViewHolder(parent, R.layout.item_inline_product_option), InlineProductOptionClickListener {

    private var productOptionViewItem: ProductOptionInlineViewItem? = null
    private val binding = ItemInlineProductOptionBinding.bind(itemView)
    private val adapter = InlineProductOptionValueAdapter(this)

    init {
        binding.recyclerView.adapter = adapter
    }

    val recyclerView: RecyclerView = binding.recyclerView

    fun bind(productOptionViewItem: ProductOptionInlineViewItem) {
        this.productOptionViewItem = productOptionViewItem

        // Hides the divider for the first row, and also while the holder has no adapter position,
        // which is -1.
        binding.dividerView.setVisible(adapterPosition > 0)
        binding.titleTextView.text = productOptionViewItem.name

        adapter.bind(productOptionViewItem.values)
    }

    fun setFadeVisible() {
        binding.fadeView.setVisible(true)
    }

    fun setFadeGone() {
        binding.fadeView.setVisible(false)
    }

    /**
     * Sister and coloured options open another product and return early. Any other type, or no
     * bound item, becomes a ProductOptionValueSelected action carrying this row's position and the
     * value's index. Example: tapping the third value in the second row of an ordinary option
     * sends 1 and 2. A null listener drops the tap.
     */
    override fun onProductOptionValueClicked(value: ProductOptionValueInlineViewItem, index: Int) {
        when (productOptionViewItem?.productOptionType) {
            ProductOptionType.SISTER_PRODUCT -> {
                listener?.openSisterProduct(index)
                return
            }
            ProductOptionType.COLORED_PRODUCT -> {
                listener?.openColoredProduct(adapterPosition, index)
                return
            }
            else -> {}
        }

        listener?.onStateChanged(
            PDPAction.ProductOptionValueSelected(
                adapterPosition,
                index
            )
        )
    }
}
