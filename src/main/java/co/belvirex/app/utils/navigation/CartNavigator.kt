package co.belvirex.app.utils.navigation

import android.app.Activity
import android.content.Intent

/** Opens the cart: the launcher activity, on its cart destination. */
object CartNavigator {

    const val EXTRA_OPEN_CART = "openCart"

    fun openCart(activity: Activity) {
        // Does nothing when the package has no launcher. CLEAR_TOP reuses a running launcher,
        // closing the screens above it.
        val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(launcher.putExtra(EXTRA_OPEN_CART, true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
