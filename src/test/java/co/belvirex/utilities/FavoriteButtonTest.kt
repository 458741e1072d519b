/*
 * Checks that a tap on FavoriteButton passes the listener the opposite of its checked state and
 * leaves the state itself for the listener to set. While unchecked, a tap reports true and the
 * button stays unchecked; after the test checks it, a tap reports false, so the listener sees
 * [true, false].
 */
package co.belvirex.utilities

import android.widget.ImageView
import co.belvirex.utilities.customviews.FavoriteButton
import co.belvirex.utilities.listeners.FavoriteButtonListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FavoriteButtonTest {

    @Test
    fun aTapAsksTheListenerForTheOtherStateAndLeavesTheStateToIt() {
        val button = FavoriteButton(RuntimeEnvironment.getApplication())
        val asked = mutableListOf<Boolean>()
        button.setEventListener(object : FavoriteButtonListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) {
                asked += buttonState
            }
        })
        button.performClick()
        assertFalse(button.isChecked)
        button.isChecked = true
        button.performClick()
        assertEquals(listOf(true, false), asked)
    }
}
