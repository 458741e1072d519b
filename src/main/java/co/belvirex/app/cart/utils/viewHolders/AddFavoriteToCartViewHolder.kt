/*
 * Draws a favorite product as a selectable RecyclerView row. bind stores the item, and the item's
 * setter draws the product through ProductViewHolder. bind then shows the checked state: a black
 * card stroke with a pulsing checkmark, or a transparent stroke with the checkmark hidden. The tap
 * handler is set once in init and reads the item at click time, so it stays correct after the
 * holder is recycled.
 */
package co.belvirex.app.cart.utils.viewHolders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.belvirex.app.cart.R
import co.belvirex.app.cart.databinding.ItemAddFavoriteToCartBinding
import co.belvirex.app.cart.utils.listeners.AddFavoriteToCartListener
import co.belvirex.app.cart.utils.pokos.AddFavoriteToCartViewItem
import co.belvirex.app.utils.adapters.ProductViewHolder
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.orFalse
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setVisible
import com.bumptech.glide.RequestManager

class AddFavoriteToCartViewHolder(
    glideManager: RequestManager,
    parent: ViewGroup,
    private val addFavoriteToCartListener: AddFavoriteToCartListener,
    view: View = parent.inflate(R.layout.item_add_favorite_to_cart)
) : ProductViewHolder(glideManager, view) {

    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val ANIMATION_SIZE_FROM = 1.0f
        private const val ANIMATION_SIZE_TO = 1.5f
    }

    /**
     * Assigning null skips drawing, so the views keep whatever they showed before.
     */
    private var item: AddFavoriteToCartViewItem? = null
        set(value) {
            field = value
            value?.let { setupProductView(it.productWithVariantId.product) }
        }

    private val binding = ItemAddFavoriteToCartBinding.bind(view)
    /**
     * In dimension-ratio syntax, the H means height follows width at 168:252, so a card 168 wide
     * is 252 tall.
     */
    override val cardDimenRatio: String?
        get() = "H,168:252"

    init {
        // Taps that arrive before the first bind find a null item and do nothing.
        itemView.setSafeOnClickListener {
            item?.let { item -> addFavoriteToCartListener.onItemClicked(item) }
        }
    }

    /**
     * Returns a new map on each call, keyed by names of the bound views that the base holder
     * fills.
     */
    override fun getViewsList() =
        mutableMapOf<String, View>(
            "itemPrice" to binding.itemPrice,
            "itemName" to binding.itemName,
            "image" to binding.image,
            "soldOut" to binding.soldOut,
            "promoBannerImageOverlay" to binding.promoBannerImageOverlay,
            "promoBannerTitleText" to binding.promoBannerTitleText,
        )

    fun bind(addFavoriteToCartViewItem: AddFavoriteToCartViewItem) {
        item = addFavoriteToCartViewItem
        // orFalse treats a missing item as unchecked, and the checked branch also starts the
        // animation while it picks the stroke colour.
        binding.imageCard.strokeColor = if (item?.isChecked.orFalse()) {
            animateCheckMark()
            ContextCompat.getColor(itemView.context, co.belvirex.app.R.color.black)
        } else {
            // Hiding the checkmark here keeps a recycled row from still showing the checkmark of a
            // row that was checked.
            binding.checkmarkImageView.setVisible(false)
            ContextCompat.getColor(itemView.context, android.R.color.transparent)
        }
    }

    private fun animateCheckMark() {
        ObjectAnimator.ofFloat(
            binding.checkmarkImageView,
            View.SCALE_X,
            ANIMATION_SIZE_FROM,
            ANIMATION_SIZE_TO
        ).apply {
            duration = ANIMATION_DURATION
            // One reverse repeat scales from 1.0 to 1.5 over 200 ms and back over another 200 ms,
            // so the icon ends at normal size after 400 ms.
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
        }.let { iconScaleAnimatorX ->
            ObjectAnimator.ofFloat(
                binding.checkmarkImageView,
                View.SCALE_Y,
                ANIMATION_SIZE_FROM,
                ANIMATION_SIZE_TO
            ).apply {
                duration = ANIMATION_DURATION
                repeatCount = 1
                repeatMode = ObjectAnimator.REVERSE
            }.let { iconScaleAnimatorY ->
                AnimatorSet().apply {
                    // Playing the X and Y animators together keeps the icon's scaling uniform.
                    play(iconScaleAnimatorX).with(iconScaleAnimatorY)

                }.apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // The checkmark becomes visible only as the pulse starts, and it stays
                            // visible afterward because nothing hides it when the animation ends.
                            binding.checkmarkImageView.setVisible(true)
                        }
                    })
                }.start()
            }
        }
    }
}
