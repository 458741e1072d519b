/*
 * Renders one option value as a rounded chip whose border and text take the item's own colour when
 * selected. A full bind sets the name, builds the colour drawables and applies the selection
 * state. A payload bind re-applies only the selection state and keeps the drawables from the last
 * full bind. The click handler set once in init reads the item stored by the latest bind, so it
 * ignores clicks before any bind, and reports the holder's adapter position.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemInlineProductOptionValueBinding
import co.belvirex.app.productdetails.utils.listeners.InlineProductOptionClickListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.variantselectors.productoptionvalue.ProductOptionValueInlineViewItem
import co.belvirex.app.productdetails.utils.sealeds.InlineProductOptionValueItemPayload
import co.belvirex.app.utils.extensions.getString
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.helpers.DimensionHelper
import co.belvirex.app.utils.viewholders.BaseViewHolder

class InlineProductOptionValueViewHolder(
    parent: ViewGroup,
    private val listener: InlineProductOptionClickListener
) : BaseViewHolder(parent, R.layout.item_inline_product_option_value) {

    private var inlineProductOptionValueItem: ProductOptionValueInlineViewItem? = null
    private val binding = ItemInlineProductOptionValueBinding.bind(itemView)

    init {

        binding.backgroundView.setOnClickListener {
            inlineProductOptionValueItem?.let { item ->
                listener.onProductOptionValueClicked(item, adapterPosition)
            }
        }

    }

    fun bind(inlineProductOptionValueItem: ProductOptionValueInlineViewItem) {
        this.inlineProductOptionValueItem = inlineProductOptionValueItem

        binding.nameTextView.text = inlineProductOptionValueItem.name

        setupSelectionColor(inlineProductOptionValueItem)
        setupSelectionState(inlineProductOptionValueItem)
    }

    /**
     * Payloads other than SelectionUpdated are ignored, so the name and colours stay as the last
     * full bind left them; an empty list changes nothing visible.
     */
    fun bind(inlineProductOptionValueItem: ProductOptionValueInlineViewItem, payloads: MutableList<Any>) {
        this.inlineProductOptionValueItem = inlineProductOptionValueItem

        payloads.forEach { payload ->
            when (payload) {
                is InlineProductOptionValueItemPayload.SelectionUpdated -> setupSelectionState(inlineProductOptionValueItem)
            }
        }
    }

    /**
     * Returns null, leaving the view with no background, when either resource is missing or the
     * stroked one is not a RippleDrawable. The stroke goes on the ripple's first layer, only if
     * that layer is a GradientDrawable, with 1dp rounded down to whole pixels.
     */
    private fun getBackgroundStatesDrawable(context: Context, selectedColor: Int) : StateListDrawable? {
        val normalDrawable = ContextCompat.getDrawable(context, R.drawable.bg_wild_sand_round_corner) ?: return null
        val borderThickness = DimensionHelper.convertDpToPixel(1f, context).toInt()
        val selectedBorderBackgroundDrawable = (ContextCompat.getDrawable(context, R.drawable.bg_wild_sand_round_corner_stroke) as? RippleDrawable) ?: return null
        ((selectedBorderBackgroundDrawable.getDrawable(0) as? GradientDrawable)?.setStroke(borderThickness, selectedColor))

        // StateListDrawable uses the first entry that matches, so the empty state set must come
        // last; placed first, it would match selected views too.
        return StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                selectedBorderBackgroundDrawable
            )
            addState(intArrayOf(), normalDrawable)
        }
    }

    private fun getTextStateColors(context: Context, selectedColor: Int) : ColorStateList {

        // Same order rule as the drawable: the selected colour comes first and the gray is the
        // fallback for every other state.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                selectedColor,
                ContextCompat.getColor(context, co.belvirex.app.R.color.price_gray)
            )
        )
    }


    private fun setupSelectionState(inlineProductOptionValueItem: ProductOptionValueInlineViewItem) {
        with(inlineProductOptionValueItem) {

            // Selected chips are made not clickable, so tapping the current choice sends no event;
            // unavailable chips stay clickable.
            binding.backgroundView.isSelected = isSelected
            binding.backgroundView.isClickable = !isSelected

            binding.unavailableOptionView.setVisible(!isAvailableForPurchase)

            binding.nameTextView.contentDescription = if (!isAvailableForPurchase) {
                // Let the user know the option is sold out before clicking
                String.format(getString(co.belvirex.app.R.string.product_details_a11y_variant_sold_out), name)
            } else {
                // Clearing the description stops a recycled view from keeping the sold-out text of
                // an earlier item.
                null
            }
        }
    }


    private fun setupSelectionColor(inlineProductOptionValueItem: ProductOptionValueInlineViewItem) {
        with(inlineProductOptionValueItem) {
            // New drawables are built on every full bind, so each item can carry its own colorInt.
            binding.backgroundView.background = getBackgroundStatesDrawable(
                context,
                colorInt
            )
            binding.nameTextView.setTextColor(
                getTextStateColors(
                    context,
                    colorInt
                )
            )
        }
    }
}
