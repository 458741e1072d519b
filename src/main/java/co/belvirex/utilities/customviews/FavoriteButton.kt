package co.belvirex.utilities.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import co.belvirex.utilities.listeners.FavoriteButtonListener

import com.varunest.sparkbutton.SparkButton
import com.varunest.sparkbutton.SparkEventListener

@Deprecated(
    message = "Should move to commonui library to remove android dependency",
    replaceWith = ReplaceWith("co.belvirex.communui.customviews.<nameOfThisFile>")
)
class FavoriteButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0,
) : SparkButton(context, attributeSet, defStyle) {

    private var favoriteButtonListener: FavoriteButtonListener? = null

    /**
     * Only forwards the toggled state to the listener with a null view; it never changes isChecked
     * itself, so the listener must update the button.
     */
    override fun onClick(v: View?) {
        favoriteButtonListener?.onEvent(null ,!isChecked)
    }

    // Convenience listener function which passes the resulting action to implementing views.
    /**
     * use this if using variant of [FavoriteButtonListener] instead of standard [SparkEventListener]
     */
    fun setEventListener(listener : FavoriteButtonListener?) {
        // Kept locally because onClick calls it directly; the parent class also receives the same
        // listener.
        favoriteButtonListener = listener
        super.setEventListener(listener)
    }
}
