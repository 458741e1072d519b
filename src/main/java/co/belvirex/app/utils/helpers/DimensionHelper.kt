/*
 * Converts dp to pixels by screen density: 16dp at density 2.0 gives 32f.
 */
package co.belvirex.app.utils.helpers

import android.content.Context

object DimensionHelper {

    fun convertDpToPixel(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density
}
