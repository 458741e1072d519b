package co.belvirex.app.utils.extensions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** The app's name as the launcher shows it. */
val Context.applicationName: String
    /**
     * Without this JvmName, the getter would clash on the JVM with getApplicationName below.
     */
    @JvmName("applicationNameOf") get() = applicationInfo.loadLabel(packageManager).toString()

fun Context.getApplicationName(): String = applicationName

/** Makes toolbar the activity's action bar, with an Up arrow. */
fun AppCompatActivity.setupToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

/**
 * Does nothing until an action bar is set, so call it after setupToolbar.
 */
fun AppCompatActivity.hideToolbarTitle() {
    supportActionBar?.setDisplayShowTitleEnabled(false)
}
