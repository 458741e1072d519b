/*
 * A CardView holding one center-cropped ImageView that fills it; callers load images through
 * imageView.
 */
package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView

/** An image shown inside a rounded card. */
class CardImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * CENTER_CROP fills the card and crops whatever overflows, keeping the image's aspect ratio.
     */
    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
