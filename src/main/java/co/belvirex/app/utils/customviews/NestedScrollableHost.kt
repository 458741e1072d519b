package co.belvirex.app.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Hosts a horizontally scrolling child inside a pager that scrolls the same way: while the child
 * can still scroll, the pager is asked not to take the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Runs on every touch, but only a down event decides: a gesture keeps the choice made at its
     * start.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (event.action == MotionEvent.ACTION_DOWN && child != null) {
            val canScroll = child.canScrollHorizontally(1) || child.canScrollHorizontally(-1)
            // The request goes up through all ancestors. False lets the pager take the swipe once
            // the child cannot scroll either way.
            parent?.requestDisallowInterceptTouchEvent(canScroll)
        }
        return super.onInterceptTouchEvent(event)
    }
}
