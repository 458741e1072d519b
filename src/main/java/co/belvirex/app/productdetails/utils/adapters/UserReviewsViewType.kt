package co.belvirex.app.productdetails.utils.adapters

import android.content.Context

/** The cells of the reviews row: reviews, then the "view all" cell. */
enum class UserReviewsViewType(val value: Int) {
    /**
     * These values are the adapter's view types, so they must stay distinct.
     */
    REVIEW(0),
    VIEW_ALL(1)
}

/** A review cell's width: most of the screen, so the next review peeks in. */
internal fun computeItemViewWidth(context: Context): Int = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
