/*
 * Checks under Robolectric that the manifest's launcher intent starts MainActivity, and that its
 * toolbar and content container are shown once the app has settled.
 */
package co.belvirex.app

import co.belvirex.app.main.MainActivity
import co.belvirex.app.main.databinding.ActivityMainBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherIntentOpensTheMainScreenWithItsToolbar() {
        val activity = AppLauncher.launch().get()
        assertTrue(activity is MainActivity)
        val binding = ActivityMainBinding.bind(activity.findViewById<android.view.View>(co.belvirex.app.R.id.parentLayout)!!)
        assertTrue(binding.toolbar.isShown && binding.container.isShown)
    }
}
