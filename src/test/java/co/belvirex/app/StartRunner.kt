package co.belvirex.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): opens the launcher activity under Robolectric, saves a screenshot of
 * its window to target/start.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartRunner {

    @Test
    fun start() {
        val activity = AppLauncher.launch().get()
        // The screenshot.dir system property picks the folder. Without it the file goes under
        // "target", relative to the working directory.
        val file = File(System.getProperty("screenshot.dir", "target"), "start.png")
        AppLauncher.screenshot(activity, file)
        println("Started ${activity.javaClass.name}; screenshot: ${file.absolutePath}")
        // Walks from the decor view, the root of the whole window, so texts outside the activity's
        // content are listed too.
        AppLauncher.texts(activity.window.decorView).forEach { println("  text: $it") }
    }
}
