package co.belvirex.app.loyalty.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Lists the ways a member earns extra loyalty points. */
class WaysToEarnExtraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Children stack top to bottom.
        orientation = VERTICAL
    }
}
