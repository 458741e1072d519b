/*
 * A text view styled once in its constructor as a row button.
 */
package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.belvirex.app.R

/** A full-width row button with an arrow at its end. */
class ArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // Relative placement puts the arrow on the end side, which is the left in right-to-left
        // layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        // This runs after the XML attributes are applied, so it replaces any padding set there.
        setPadding(padding, padding, padding, padding)
    }
}
