package co.belvirex.app.loyalty.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Invites a member to share the app with friends for loyalty points. */
class ShareWithFriendsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Children stack top to bottom.
        orientation = VERTICAL
    }
}
