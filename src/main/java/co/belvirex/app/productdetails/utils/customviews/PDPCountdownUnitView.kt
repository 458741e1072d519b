package co.belvirex.app.productdetails.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** One unit (days, hours, minutes or seconds) of the product details countdown timer. */
class PDPCountdownUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Keeps the unit's text centered within whatever width it gets.
        gravity = Gravity.CENTER
    }
}
