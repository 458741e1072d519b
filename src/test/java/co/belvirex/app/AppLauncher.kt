package co.belvirex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Starts the app as Android does: the activity that the manifest's launcher intent resolves to. */
object AppLauncher {

    fun launch(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.packageName)
        // single() fails the test unless exactly one launcher activity is declared.
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<out Activity>
        // The intent is made explicit, as Android does when it resolves one.
        intent.setClassName(context, info.name)
        return Robolectric.buildActivity(activityClass, intent).setup().also { idle() }
    }

    /** Lets the app settle: runs what is due on the main thread, frames and answers included. */
    fun idle() {
        // Ten passes, each running main-thread tasks due within 50 ms, with a real pause for other
        // threads.
        repeat(10) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Lets answers from the loopback services (other threads) arrive and settle too. */
    fun settle() = repeat(5) {
        idle()
        Thread.sleep(100)
    }

    /** The texts (or, for an empty field, the hints) of the visible TextViews under view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // An empty text falls back to the hint; blank results are left out.
        view is TextView -> listOfNotNull((view.text?.ifEmpty { view.hint } ?: view.hint)?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // At least 1x1, since createBitmap rejects a zero width or height, as before layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates any missing folders before writing.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
