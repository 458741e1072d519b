package co.belvirex.commonui.customsviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Holds a product's subscription choices (one-time purchase or a delivery interval). */
class SubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Choices stack top to bottom without layouts having to set it.
        orientation = VERTICAL
    }
}
