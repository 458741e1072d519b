package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A popup panel laid out inside its screen rather than in a window of its own. */
class EmbeddedPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
