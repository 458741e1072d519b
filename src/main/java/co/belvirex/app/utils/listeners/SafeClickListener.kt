package co.belvirex.app.utils.listeners

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming sooner than interval after the last one. */
class SafeClickListener(
    private val interval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes. The first click always passes, and ignored
        // clicks do not extend the wait.
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(view)
    }
}
