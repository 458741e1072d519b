package co.belvirex.utilities.extensions.navigation

import android.app.Activity
import androidx.navigation.NavController

/** Navigates up within the graph, or finishes the activity when the graph has nowhere to go. */
fun NavController.navigateUpOrFinish(activity: Activity): Boolean {
    if (!navigateUp()) activity.finish()
    // Always true, whether it navigated up or finished.
    return true
}
