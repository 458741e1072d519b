package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import co.belvirex.app.R

/** What a list shows when it has nothing to show, or failed to load. */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        // The super constructor has already applied any text from XML, so the default is used only
        // when none was given.
        if (text.isNullOrEmpty()) setText(R.string.empty_state_message)
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_large)
        // Replaces any padding given in XML.
        setPadding(padding, padding, padding, padding)
    }
}
