/*
 * Launches MainActivity and checks that the dashboard shows texts from the settings and the
 * catalog, that a collection block opens its collection, and that each menu item opens the right
 * fragment or activity. shown reads whatever fragment currently fills the container. Started
 * activities are read from Robolectric's shadow queue.
 */
package co.belvirex.app.main

import android.widget.TextView
import androidx.fragment.app.Fragment
import co.belvirex.app.AppLauncher
import co.belvirex.app.account.modules.AccountFragment
import co.belvirex.app.cart.modules.cart.CartFragment
import co.belvirex.app.collectionlist.CollectionListFragment
import co.belvirex.app.main.dashboard.DashboardFragment
import co.belvirex.app.notifications.modules.NotificationsFragment
import co.belvirex.app.order.MyOrdersFragment
import co.belvirex.app.storeLocator.modules.StoreLocatorFragment
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.navigation.CollectionNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class DashboardTest {

    private fun start() = AppLauncher.launch().get() as MainActivity

    /**
     * Returns null while nothing has been committed to the container.
     */
    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(co.belvirex.app.R.id.container)

    @Test
    fun theAppOpensOnTheDashboardWithTheSettingsTabsAndBlocksFilledFromTheCatalog() {
        val texts = AppLauncher.texts(start().window.decorView)
        // The tabs and block titles come from the settings. The product name and price come from
        // the catalog.
        assertTrue(texts.containsAll(listOf("Home", "Accessories", "Search products", "Tops", "Bottoms",
            "Summer sale starts in", "Featured", "Pink Summer Dress", "$65.00")))
    }

    @Test
    fun tappingACollectionBlockOpensThatCollection() {
        val activity = start()
        // The slide is the direct parent of its title text, and the tap goes to the slide.
        val slide = findText(activity.window.decorView, "Tops")!!.parent as android.view.View
        slide.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionNavigator.COLLECTION_ACTIVITY, started.component?.className)
        assertEquals("Tops", started.getStringExtra(CollectionNavigator.EXTRA_TITLE))
    }

    @Test
    fun everyMenuDestinationOpensItsScreen() {
        val activity = start()
        val expected = mapOf(
            "Home" to DashboardFragment::class.java, "Shop" to CollectionListFragment::class.java,
            "Cart" to CartFragment::class.java, "Stores" to StoreLocatorFragment::class.java,
            "Notifications" to NotificationsFragment::class.java, "Orders" to MyOrdersFragment::class.java,
            "Account" to AccountFragment::class.java
        )
        // Only menu items whose titles appear in the map are opened. Each one is idled so its
        // fragment commits, and its title is the assertion message, so a failure names the item.
        BelvirexConfiguration.getSettings()!!.menu!!.filter { it.title in expected }.forEach { item ->
            activity.openMenuItem(item)
            AppLauncher.idle()
            assertEquals(item.title, expected[item.title], activity.shown()?.javaClass)
        }
        // Wishlists is the one item checked here that starts an activity instead of replacing the
        // fragment.
        val wishlists = BelvirexConfiguration.getSettings()!!.menu!!.first { it.title == "Wishlists" }
        activity.openMenuItem(wishlists)
        assertEquals(MainActivity.WISHLISTS_ACTIVITY, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Depth-first, returning the first TextView whose text equals the argument exactly.
     */
    private fun findText(view: android.view.View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
