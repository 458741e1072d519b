/*
 * Inflates the add-to-cart section layout into this FrameLayout and, at construction, wires its
 * four buttons to nullable callback properties that the host assigns later. setProductAvailability
 * chooses which one of the add-to-cart button, the notify-when-available button and the sold-out
 * view is shown. It also dims the Shop Pay button whenever the product is not available. The other
 * setters change the button text and the Google Pay or Shop Pay visibility, independently of the
 * availability state.
 */
package co.belvirex.app.productdetails.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.belvirex.app.productdetails.databinding.ViewAddToCartSectionBinding
import co.belvirex.app.productdetails.utils.enums.ProductAvailabilityType
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.visible

/**
 * Custom view for managing the add to cart section in product details
 */
class AddToCartSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as this view's child. Property initializers run in
     * declaration order, so binding exists before the init block calls setupView.
     */
    private val binding: ViewAddToCartSectionBinding = ViewAddToCartSectionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * These are read at click time rather than captured, so reassigning one takes effect without
     * rewiring the button; while a listener is null, a tap on its button does nothing.
     */
    var addToBagClickListener: (() -> Unit)? = null
    var googlePayButtonClickListener: (() -> Unit)? = null
    var notifyWhenAvailableClickListener: (() -> Unit)? = null
    var shopPayButtonClickListener: (() -> Unit)? = null

    init {
        setupView()
    }


    fun setAddToCartButtonText(text: String) {
        with(binding) {
            addToCartButton.text = text
        }
    }

    fun setGooglePayButtonVisibility(isVisible: Boolean) {
        with(binding) {
            googlePayButton.setVisible(isVisible)
        }
    }

    fun setShopPayButtonVisibility(isVisible: Boolean) {
        with(binding) {
            shopPayButton.setVisible(isVisible)
        }
    }

    /**
     * Set the product availability type and update button visibility
     */
    fun setProductAvailability(type: ProductAvailabilityType) {
        // Each type leaves exactly one of the three primary controls visible. For example,
        // NOTIFY_WHEN_AVAILABLE shows only the notify button and dims Shop Pay.
        when (type) {
            ProductAvailabilityType.AVAILABLE -> {
                // This changes only Shop Pay's opacity and clickability; whether it is shown at
                // all stays under setShopPayButtonVisibility.
                enableShopPayButton(true)
                binding.addToCartButton.visible()
                binding.notifyWhenAvailableButton.gone()
                binding.soldOut.gone()
            }

            ProductAvailabilityType.NOTIFY_WHEN_AVAILABLE -> {
                enableShopPayButton(false)
                binding.addToCartButton.gone()
                binding.notifyWhenAvailableButton.visible()
                binding.soldOut.gone()
            }

            ProductAvailabilityType.OUT_OF_STOCK -> {
                enableShopPayButton(false)
                binding.addToCartButton.gone()
                binding.notifyWhenAvailableButton.gone()
                binding.soldOut.visible()
            }
        }
    }


    /**
     * Setup view initial state
     */
    private fun setupView() {
        setupClickListeners()
    }

    /**
     * Setup click listeners for buttons
     */
    private fun setupClickListeners() {
        with(binding) {
            addToCartButton.setSafeOnClickListener {
                addToBagClickListener?.invoke()
            }

            googlePayButton.setSafeOnClickListener {
                googlePayButtonClickListener?.invoke()
            }

            shopPayButton.setSafeOnClickListener {
                shopPayButtonClickListener?.invoke()
            }

            notifyWhenAvailableButton.setSafeOnClickListener {
                notifyWhenAvailableClickListener?.invoke()
            }
        }
    }

    /**
     * The button is dimmed to half opacity and made non-clickable rather than hidden, so it keeps
     * its place in the layout.
     */
    private fun enableShopPayButton(enabled: Boolean) {
        if (enabled) {
            binding.shopPayButton.alpha = 1f
            binding.shopPayButton.isClickable = true
        } else {
            binding.shopPayButton.alpha = 0.5f
            binding.shopPayButton.isClickable = false
        }
    }
}
