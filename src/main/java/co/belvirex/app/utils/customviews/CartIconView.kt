/*
 * Stacks a cart icon and a count badge in a FrameLayout. The count property drives the badge's
 * text and visibility. An observer kept in a field feeds count from the cart repository's LiveData
 * between attach and detach.
 */
package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import co.belvirex.app.R
import co.belvirex.app.utils.repositories.cart.CartRepository

/**
 * The cart icon of the toolbars, with the cart's item count in a badge that shows only while the
 * cart holds something; while on screen it follows the cart's count.
 */
class CartIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val badge = TextView(context).apply {
        setBackgroundResource(R.drawable.background_cart_badge)
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 10f
        gravity = Gravity.CENTER
        visibility = GONE
    }

    init {
        addView(ImageView(context).apply { setImageResource(R.drawable.ic_cart) },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Added after the icon so it is drawn on top of it, at the top-end corner.
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    var count: Int = 0
        set(value) {
            field = value
            badge.text = value.toString()
            // For example, 3 shows "3", while 0 or below hides the badge.
            badge.visibility = if (value > 0) VISIBLE else GONE
        }

    private val countObserver = Observer<Int> { count = it }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle, so the observer must be removed on detach or the
        // LiveData keeps this view alive; it also receives the current count at once if one is
        // set.
        CartRepository.itemsCountLiveData.observeForever(countObserver)
    }

    override fun onDetachedFromWindow() {
        CartRepository.itemsCountLiveData.removeObserver(countObserver)
        super.onDetachedFromWindow()
    }
}
