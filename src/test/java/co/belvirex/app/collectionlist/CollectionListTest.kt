/*
 * Opens the Collections destination of MainActivity and checks its rows and where their taps lead.
 * Started activities are read from Robolectric's shadow queue rather than actually launched,
 * except that the sub-items screen is built from the intent the row sent. find matches a
 * TextView's text or its hint. row climbs from that text up to the item view of the enclosing
 * list, because the click listener sits on the row.
 */
package co.belvirex.app.collectionlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.belvirex.app.AppLauncher
import co.belvirex.app.collectionlist.subitems.SubItemsActivity
import co.belvirex.app.main.MainActivity
import co.belvirex.app.main.utils.MenuDestination
import co.belvirex.app.models.settings.NavigationItem
import co.belvirex.app.utils.navigation.CollectionNavigator
import co.belvirex.utilities.enums.AddressableActivities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CollectionListTest {

    private fun openCollections(): MainActivity {
        val activity = AppLauncher.launch().get() as MainActivity
        activity.openDestination(MenuDestination.COLLECTIONS)
        AppLauncher.idle()
        return activity
    }

    /**
     * Matching the hint as well lets the empty search bar be found by its placeholder.
     */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text || it.hint?.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row that holds the text. */
    private fun row(view: View, text: String): View {
        var row: View = find(view, text)!!
        // Stops when the parent's simple class name is exactly RecyclerView, so the returned view
        // is the list's direct child, which is the item view.
        while ((row.parent as View).javaClass.simpleName != "RecyclerView") row = row.parent as View
        return row
    }

    @Test
    fun theCollectionsDestinationListsTheSettingsItemsUnderASearchBar() {
        val texts = AppLauncher.texts(openCollections().window.decorView)
        assertTrue(texts.containsAll(listOf("Search products", "New Arrivals", "Clothing", "Accessories")))
    }

    @Test
    fun anItemWithSubItemsOpensThemAndTheyListTheirTitles() {
        val activity = openCollections()
        row(activity.window.decorView, "Clothing").performClick()
        // nextStartedActivity takes the intent off the queue, so a second read returns the next
        // one, or null.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SubItemsActivity::class.java.name, intent.component?.className)
        // The sub-items screen is built from the very intent the row sent, so it shows exactly
        // what the row passed on.
        val subItems = Robolectric.buildActivity(SubItemsActivity::class.java, intent).setup().get()
        AppLauncher.idle()
        assertTrue(AppLauncher.texts(subItems.window.decorView).containsAll(listOf("Clothing", "Tops", "Bottoms")))
        row(subItems.window.decorView, "Tops").performClick()
        // A sub-item with no children of its own opens the collection activity.
        assertEquals(CollectionNavigator.COLLECTION_ACTIVITY, shadowOf(subItems).nextStartedActivity.component?.className)
    }

    @Test
    fun anItemWithoutSubItemsOpensItsCollection() {
        val activity = openCollections()
        row(activity.window.decorView, "Accessories").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionNavigator.COLLECTION_ACTIVITY, intent.component?.className)
        // The title extra carries the row's title. No navigationItem extra is sent for a row
        // without sub-items.
        assertEquals("Accessories", intent.getStringExtra(CollectionNavigator.EXTRA_TITLE))
        assertEquals(null, intent.getSerializableExtra("navigationItem") as? NavigationItem)
    }

    @Test
    fun theSearchBarOpensSearch() {
        val activity = openCollections()
        find(activity.window.decorView, "Search products")!!.performClick()
        // The expected target is resolved for this app's package through AddressableActivities.
        val expected = AddressableActivities.SEARCH_ACTIVITY.getIntentFor(activity.packageName).component
        assertEquals(expected, shadowOf(activity).nextStartedActivity.component)
    }
}
