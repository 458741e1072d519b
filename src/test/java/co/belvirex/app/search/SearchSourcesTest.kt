/*
 * Checks that SearchActivity takes suggestions and results from the Algolia and Spot integrations
 * when the stub services switch them on. The Algolia test reads trending searches on an empty
 * field and popular searches after typing "s", then taps one to fill the search bar. The Spot test
 * reads result titles from SearchViewModel. The find helper walks the view tree depth first and
 * returns the first TextView whose text matches exactly, or null.
 */
package co.belvirex.app.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.AppLauncher
import co.belvirex.app.search.modules.search.SearchActivity
import co.belvirex.app.search.modules.search.SearchViewModel
import co.belvirex.app.search.utils.customviews.SearchBar
import co.belvirex.app.services.StubServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SearchSourcesTest {

    private val services = StubServices()

    @After
    fun stop() = services.close()


    private fun SearchActivity.searchBar() = findViewById<SearchBar>(co.belvirex.app.R.id.searchBar)!!

    private fun SearchActivity.titles() =
        ViewModelProvider(this)[SearchViewModel::class.java].productsLiveData.value.orEmpty().map { it.productTitle.toString() }

    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun withAlgoliaPopularSearchesTheRecommendationsShowAndFillTheField() {
        services.useIntegrations(StubServices.ALGOLIA)
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        AppLauncher.settle()
        val texts = AppLauncher.texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Trending searches", "tops", "tee")))
        activity.searchBar().text = "s"
        AppLauncher.settle()
        assertTrue(AppLauncher.texts(activity.window.decorView).containsAll(listOf("Popular searches", "shorts", "shirt")))
        // Climbs from the matched text up to the direct child of the RecyclerView, the row that
        // takes the click; the parent's class is compared by simple name.
        var row: View = find(activity.window.decorView, "shorts")!!
        while ((row.parent as View).javaClass.simpleName != "RecyclerView") row = row.parent as View
        // Tapping the "shorts" suggestion writes it into the search bar.
        row.performClick()
        AppLauncher.settle()
        assertEquals("shorts", activity.searchBar().text)
    }

    @Test
    fun withSpotSwitchedOnResultsComeThroughSpot() {
        services.useIntegrations(StubServices.SPOT)
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.searchBar().text = "red"
        AppLauncher.settle()
        // Both titles come back in this order only through Spot's results for "red".
        assertEquals(listOf("Classic Red Tee", "Red Canvas Sneakers"), activity.titles())
    }
}
