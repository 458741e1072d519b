package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** A button in the theme's colours, bounded by the theme's button shape. */
class ThemedBoundedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs)
