/*
 * Tests the Shopify search and sort data sources against the TestCatalog rule's catalog. The
 * search helper calls ShopifySearchDataSource.searchProducts, idles the main looper so the
 * callback runs, and returns the titles, rethrowing errors so they fail the test. Both data
 * sources keep paging state between calls, exposed as canFetchMoreResults and
 * canFetchMoreProducts, so the tests call them in sequence and check the flag after each page.
 * collection fetches a Storefront collection by numeric id the same way.
 */
package co.belvirex.app.shopify

import co.belvirex.app.TestCatalog
import co.belvirex.app.collection.models.sort.ShopifySortOption
import co.belvirex.app.collection.utils.datasources.sort.ShopifySortDataSource
import co.belvirex.app.search.utils.datasources.search.ShopifySearchDataSource
import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShopifyDataSourcesTest {

    @get:Rule
    val catalog = TestCatalog()

    /**
     * nextPage continues from the previous search's cursor; titles!! fails if the callback never
     * ran after idling.
     */
    private fun search(term: String, displaySoldOut: Boolean = true, nextPage: Boolean = false): List<String> {
        var titles: List<String>? = null
        ShopifySearchDataSource.searchProducts(term, displaySoldOut, nextPage, { products, _ ->
            titles = products.map { it.title }
        }, { throw it })
        ShadowLooper.idleMainLooper()
        return titles!!
    }

    @Test
    fun searchPagesThroughTheMatchesWithTheCursor() {
        // Pages of eight: "Sock 0" to "Sock 7", then "Sock 8" and "Sock 9", after which the flag
        // is false and a further next-page call gives an empty list.
        assertEquals((0..7).map { "Sock $it" }, search("sock"))
        assertTrue(ShopifySearchDataSource.canFetchMoreResults)
        assertEquals(listOf("Sock 8", "Sock 9"), search("sock", nextPage = true))
        assertFalse(ShopifySearchDataSource.canFetchMoreResults)
        assertEquals(emptyList<String>(), search("sock", nextPage = true))
        // a new search starts again from the first page
        assertEquals(listOf("Red Shorts", "Red Shirt"), search("red"))
    }

    @Test
    fun filterTermsJoinTheTitleTagWithAnyOfTheChosenTags() {
        // The title tag is joined by AND with an OR group of colour tags, so only red or blue
        // shorts match.
        assertEquals(listOf("Red Shorts", "Blue Shorts"), search("tag:shorts AND (tag:red OR tag:blue)"))
        assertEquals(listOf("Red Shirt"), search("tag:red AND tag:shirts"))
    }

    @Test
    fun soldOutProductsAreLeftOutWhenTheSettingsSaySo() {
        // Green Shorts, which collection 100 holds, is left out when sold-out products are hidden.
        assertEquals(listOf("Red Shorts", "Blue Shorts"), search("shorts", displaySoldOut = false))
    }

    @Test
    fun sortedCollectionPagesFollowTheSortOptionUntilTheLastPage() {
        // Collection 200 holds the ten socks; sorted by title descending they come in two pages,
        // "Sock 9" down to "Sock 4", then "Sock 3" down to "Sock 0".
        val socks = collection(200)
        val titleDescending = ShopifySortOption("Z-A", Storefront.ProductCollectionSortKeys.TITLE, true)
        val pages = mutableListOf<List<String>>()
        ShopifySortDataSource.fetchSortedProducts(socks, false, titleDescending, { pages += it.map { p -> p.title } }, { throw it })
        ShadowLooper.idleMainLooper()
        assertTrue(ShopifySortDataSource.canFetchMoreProducts)
        ShopifySortDataSource.fetchSortedProducts(socks, true, titleDescending, { pages += it.map { p -> p.title } }, { throw it })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf((9 downTo 4).map { "Sock $it" }, (3 downTo 0).map { "Sock $it" }), pages)
        assertFalse(ShopifySortDataSource.canFetchMoreProducts)

        val cheapestFirst = ShopifySortOption("Price", Storefront.ProductCollectionSortKeys.PRICE, false)
        // Collection 100 sorted by price ascending; its three shorts fit on one page.
        ShopifySortDataSource.fetchSortedProducts(collection(100), false, cheapestFirst, { pages += it.map { p -> p.title } }, { throw it })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Blue Shorts", "Green Shorts", "Red Shorts"), pages.last())
        // a collection that fits on one page has no next page
        assertFalse(ShopifySortDataSource.canFetchMoreProducts)
    }

    @Test
    fun aSortOptionThatIsNotShopifysFails() {
        var failed = false
        // A null sort option makes the call fail without any looper idle.
        ShopifySortDataSource.fetchSortedProducts(collection(100), false, null, {}, { failed = true })
        assertTrue(failed)
    }

    /**
     * The cast fails if the node with that id is not a collection; collection!! fails if the
     * response never arrived after idling.
     */
    private fun collection(id: Int): Storefront.Collection {
        var collection: Storefront.Collection? = null
        ShopifyHelper.observableCall(
            Storefront.query { it.node(ID("gid://shopify/Collection/$id")) { args -> args.first(1) } },
            onResponse = { collection = it.node as Storefront.Collection },
            onError = { throw it }
        )
        ShadowLooper.idleMainLooper()
        return collection!!
    }
}
