/*
 * Opens CollectionActivity for ids in the test catalog and checks the product titles its
 * CollectionViewModel publishes after paging, sorting and filtering, plus the error state for an
 * unknown id. The TestCatalog rule points the storefront.catalog property at the test file before
 * each test and restores it afterwards. open runs the activity through setup and idles so the
 * first page is loaded. titles reads the view model the activity itself holds.
 */
package co.belvirex.app.collection

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.AppLauncher
import co.belvirex.app.TestCatalog
import co.belvirex.app.collection.modules.collection.CollectionActivity
import co.belvirex.app.collection.modules.collection.CollectionViewModel
import co.belvirex.app.models.settings.Filter
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.navigation.CollectionNavigator
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class CollectionScreenTest {

    @get:Rule
    val catalog = TestCatalog()

    private fun open(collectionId: String): CollectionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectionActivity::class.java)
            .putExtra(CollectionNavigator.EXTRA_COLLECTION_ID, collectionId)
        // setup() runs create, start and resume. idle() then lets the first products load before
        // the activity is returned.
        return Robolectric.buildActivity(CollectionActivity::class.java, intent).setup().get().also { AppLauncher.idle() }
    }

    /**
     * ViewModelProvider on the activity returns the instance the activity already uses, not a
     * fresh one.
     */
    private fun CollectionActivity.titles() =
        ViewModelProvider(this)[CollectionViewModel::class.java].productsLiveData.value.orEmpty().map { it.title }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    fun aCollectionOpensWithItsProductsAndTheNextPageLoadsAtTheEnd() {
        val activity = open("200")
        // The first page holds Sock 0 to Sock 5.
        assertEquals((0..5).map { "Sock $it" }, activity.titles())
        val list = activity.findViewById<RecyclerView>(co.belvirex.app.R.id.recyclerView)!!
        // Scrolling to the last row and a little past it, then idling, loads the next page: ten
        // socks in all.
        list.scrollToPosition(5)
        list.scrollBy(0, 10)
        AppLauncher.idle()
        assertEquals((0..9).map { "Sock $it" }, activity.titles())
    }

    @Test
    fun aSortOptionReordersTheProducts() {
        val activity = open("100")
        val spinner = activity.findViewById<android.widget.Spinner>(co.belvirex.app.R.id.sortBySpinner)!!
        // The spinner rows follow the view model's sort options, so index 2 depends on their
        // order.
        spinner.setSelection(2) // price, low to high
        AppLauncher.idle()
        assertEquals(listOf("Blue Shorts", "Green Shorts", "Red Shorts"), activity.titles())
    }

    @Test
    fun chosenFiltersNarrowTheProductsByTheirTags() {
        val activity = open("100")
        val viewModel = ViewModelProvider(activity)[CollectionViewModel::class.java]
        // Two filters in one category admit a product that has either tag.
        viewModel.onFiltersApplied(listOf(FilterCategory("Color", listOf(Filter("Blue", null, "blue"), Filter("Red", null, "red")))))
        AppLauncher.idle()
        // The collection's tag holds for every chosen tag: the Red Shirt of another collection stays out.
        assertEquals(listOf("Red Shorts", "Blue Shorts"), activity.titles())

        // Each category must hold: of the red and blue shorts only the blue ones are slim.
        viewModel.onFiltersApplied(listOf(
            FilterCategory("Color", listOf(Filter("Blue", null, "blue"), Filter("Red", null, "red"))),
            FilterCategory("Fit", listOf(Filter("Slim", null, "slim")))
        ))
        // Categories combine: a product must match at least one filter of each category.
        AppLauncher.idle()
        assertEquals(listOf("Blue Shorts"), activity.titles())

        // A collection title of two words is one tag.
        val sale = open("300")
        ViewModelProvider(sale)[CollectionViewModel::class.java].onFiltersApplied(listOf(FilterCategory("Color", listOf(Filter("Red", null, "red")))))
        AppLauncher.idle()
        // Both red products of collection 300 pass, in the collection's own order.
        assertEquals(listOf("Red Shorts", "Red Shirt"), sale.titles())
    }

    @Test
    fun anUnknownCollectionShowsTheErrorState() {
        val activity = open("999")
        // isShown is true only if the view and all of its ancestors are visible.
        assertTrue(activity.findViewById<android.view.View>(co.belvirex.app.R.id.errorState)!!.isShown)
    }
}
