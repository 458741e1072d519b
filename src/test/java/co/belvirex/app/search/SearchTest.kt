/*
 * Tests SearchActivity against the catalog served by the TestCatalog rule. typeIn builds the
 * activity, types a term into the SearchBar and idles the main looper so the results land in
 * SearchViewModel; titles and list read them back from the model and the RecyclerView. The tests
 * cover bold highlighting of the match, loading the next page at the end of the list, leaving
 * mid-search, the empty state and opening product details.
 */
package co.belvirex.app.search

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.AppLauncher
import co.belvirex.app.TestCatalog
import co.belvirex.app.search.modules.search.SearchActivity
import co.belvirex.app.search.modules.search.SearchViewModel
import co.belvirex.app.search.utils.customviews.SearchBar
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SearchTest {

    @get:Rule
    val catalog = TestCatalog()

    private fun typeIn(term: String): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.findViewById<SearchBar>(co.belvirex.app.R.id.searchBar)!!.text = term
        // Idling runs the queued search, so titles reads settled results.
        AppLauncher.idle()
        return activity
    }

    private fun SearchActivity.titles() =
        ViewModelProvider(this)[SearchViewModel::class.java].productsLiveData.value.orEmpty().map { it.productTitle.toString() }

    private val SearchActivity.list get() = findViewById<RecyclerView>(co.belvirex.app.R.id.recyclerView)!!

    @Test
    fun typingFindsProductsWithTheMatchInBold() {
        val activity = typeIn("red")
        assertEquals(listOf("Red Shorts", "Red Shirt"), activity.titles())
        val title = activity.list.getChildAt(0).findViewById<TextView>(co.belvirex.app.R.id.itemNameTextView)!!.text as Spanned
        // single demands exactly one bold span; for "Red Shorts" it must cover just the matched
        // "Red".
        val bold = title.getSpans(0, title.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("Red", title.subSequence(title.getSpanStart(bold), title.getSpanEnd(bold)).toString())
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        val activity = typeIn("sock")
        // The first page holds eight of the ten "Sock" products.
        assertEquals(8, activity.titles().size)
        // Scrolling to the eighth row and then 10 px further reaches the end of the list, which
        // asks for the next page; after idling, all ten titles follow in order.
        activity.list.scrollToPosition(7)
        activity.list.scrollBy(0, 10)
        AppLauncher.idle()
        assertEquals((0..9).map { "Sock $it" }, activity.titles())
    }

    @Test
    fun leavingDuringASearchLeavesNoProgressOnTheNextSearchScreen() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        controller.get().findViewById<SearchBar>(co.belvirex.app.R.id.searchBar)!!.text = "red"
        // The activity is torn down while the "red" search is still queued, before any idling.
        controller.pause().stop().destroy()
        AppLauncher.idle()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        AppLauncher.idle()
        // The new screen must not show a progress indicator left from the abandoned search.
        assertFalse(activity.findViewById<android.view.View>(co.belvirex.app.R.id.progressIndicator)!!.isShown)
    }

    @Test
    fun anUnknownWordShowsTheEmptyState() {
        val activity = typeIn("zzzz")
        assertTrue(activity.findViewById<android.view.View>(co.belvirex.app.R.id.searchEmptyStateView)!!.isShown)
        assertFalse(activity.list.isShown)
    }

    @Test
    fun tappingAProductOpensItsDetails() {
        val activity = typeIn("shirt")
        activity.list.getChildAt(0).performClick()
        // The row opens details for a result; the intent names the details activity and carries
        // the Storefront product.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ProductDetailsNavigator.PRODUCT_DETAILS_ACTIVITY, started.intent.component?.className)
        assertEquals("Red Shirt", (started.intent.getSerializableExtra(ProductDetailsNavigator.EXTRA_PRODUCT) as com.shopify.buy3.Storefront.Product).title)
    }
}
