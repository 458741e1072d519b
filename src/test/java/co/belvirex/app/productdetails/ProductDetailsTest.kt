/*
 * Drives ProductDetailsActivity, whose content is built from the productDetailsBlocks of the
 * settings. It covers adding to the cart, favorites, and blocks filled by integrations from
 * StubServices. open launches MainActivity first, then builds the details activity from the
 * navigator's intent and settles. withSettings loads edited settings for one block and always
 * reloads the app's own settings afterwards, because the configuration is shared by every test.
 * tap finds a text and clicks its nearest clickable ancestor, then idles.
 */
package co.belvirex.app.productdetails

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.AppLauncher
import co.belvirex.app.main.MainActivity
import co.belvirex.app.productdetails.modules.details.ProductDetailsActivity
import co.belvirex.app.productdetails.utils.adapters.ProductDetailsAdapter
import co.belvirex.app.search.modules.photosearch.PhotoSearchResultsActivity
import co.belvirex.app.services.StubServices
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.wishlists.wishlistSelectorDialog.WishlistSelectorDialog
import co.belvirex.datamodel.models.wishlist.WishItem
import co.belvirex.utilities.customviews.FavoriteButton
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.belvirex.tracker.events.ProductViewSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductDetailsTest {

    /**
     * Only one of productId or handle is passed per test.
     */
    private fun open(productId: String? = null, handle: String? = null): ProductDetailsActivity {
        val main = AppLauncher.launch().get() as MainActivity
        val intent = ProductDetailsNavigator.getProductDetailsIntent(main, ProductViewSource.dashboard_block, productId = productId, productHandle = handle)
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get().also { AppLauncher.settle() }
    }

    /** Runs block with the app's settings changed by edit (on their "settings" object), then loads them back. */
    private fun withSettings(edit: (JsonObject) -> Unit, block: () -> Unit) {
        val settings = JsonParser.parseString(File("src/main/assets/settings.json").readText()).asJsonObject
        edit(settings["app"].asJsonObject["settings"].asJsonObject)
        // The edited settings are loaded before block runs, so open() inside the block sees them.
        BelvirexConfiguration.load(settings.toString())
        try {
            block()
        } finally {
            // Runs in finally, so the app's settings come back even when an assertion in the block
            // fails.
            BelvirexConfiguration.load(RuntimeEnvironment.getApplication())
        }
    }

    private fun ProductDetailsActivity.texts() = AppLauncher.texts(window.decorView)

    /**
     * Depth-first, including the view itself, and matching the text exactly.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun ProductDetailsActivity.tap(text: String) {
        var view = window.decorView.withText(text)!!
        // Climbs until a view has a click listener. At the top of the tree the loop stops and the
        // root itself is clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppLauncher.idle()
    }

    @Test
    fun aProductShowsItsBlocksAndAddsTheChosenVariantToTheCart() {
        val activity = open(handle = "classic-red-tee")
        val texts = activity.texts()
        // The blocks show the title, price, a size selector with S, M and L, Add to cart and the
        // description.
        assertTrue(texts.toString(), texts.containsAll(listOf("Classic Red Tee", "$19.00", "Size", "S", "M", "L", "Add to cart", "Description")))
        AppLauncher.screenshot(activity, File(System.getProperty("screenshot.dir"), "shot-pdp.png"))

        // An inline selector starts on the variant of the first image (S); choosing M changes it.
        activity.tap("M")
        activity.tap("Add to cart")
        // The cart holds only M, the variant chosen just before adding.
        assertEquals(listOf("M"), CartRepository.itemsLiveData.value!!.map { it.variant.title })
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra(CartNavigator.EXTRA_OPEN_CART, false))
    }

    @Test
    fun whenTheCartCannotBeSavedTheProductStaysOpen() {
        val activity = open(handle = "classic-red-tee")
        // A directory now sits at the cart's file path, so saving the cart fails and no activity
        // is started.
        File(activity.filesDir, "cart.ser").mkdirs()
        activity.tap("Add to cart")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withDropdownsNothingIsChosenUntilTheShopperPicksSoAddToCartAsksForTheSizeFirst() {
        withSettings({ settings ->
            settings["productDetailsBlocks"].asJsonArray.forEach {
                // Each inline variant selector becomes a dropdown, and every other block stays as
                // it is.
                if (it.asJsonObject["type"].asString == "variant_selection_inline") it.asJsonObject.addProperty("type", "variant_selection_dropdown")
            }
        }) {
            val activity = open(productId = "1")
            activity.tap("Add to cart")
            AppLauncher.idle()
            // With nothing chosen, Add to cart shows the size prompt and adds nothing.
            assertTrue(activity.texts().toString(), activity.texts().contains("Choose Size"))
            assertEquals(0, CartRepository.itemsCount)

            // Index 3 selects L, as the assertion below confirms.
            findSpinner(activity.window.decorView).setSelection(3)
            AppLauncher.idle()
            // The clock moves on two seconds, so the second tap on Add to cart is not within two
            // seconds of the first.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
            activity.tap("Add to cart")
            assertEquals(listOf("L"), CartRepository.itemsLiveData.value!!.map { it.variant.title })
        }
    }

    /**
     * Finds the list of blocks by its adapter type, since other lists may be on screen.
     */
    private fun View.blocks(): RecyclerView? = when {
        this is RecyclerView && adapter is ProductDetailsAdapter -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).blocks() }
        else -> null
    }

    /**
     * Depth-first. runCatching discards the NoSuchElementException from branches without a
     * spinner.
     */
    private fun findSpinner(view: View): Spinner = when (view) {
        is Spinner -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findSpinner(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    @Test
    fun theFavoriteAddsTheChosenVariantToTheListPickedInTheSelector() {
        val activity = open(productId = "1")
        val favorite = activity.findViewById<FavoriteButton>(co.belvirex.app.R.id.favoriteButton)!!
        // With multiple wishlists, the favorite opens a list selector. settle() waits until it is
        // shown.
        favorite.performClick()
        AppLauncher.settle()
        val selector = activity.supportFragmentManager.fragments.filterIsInstance<WishlistSelectorDialog>().single()
        selector.requireView().findViewById<View>(co.belvirex.app.R.id.wishlistSave)!!.performClick()
        AppLauncher.settle()

        val list = WishlistRepository.getWishlists().single()
        // The favorite stores the product's gid together with variant 101, the variant chosen when
        // the screen opened.
        assertEquals(listOf(WishItem("gid://shopify/Product/1", "101")), list.items)
        assertTrue(favorite.isChecked)

        // Unfavoriting takes the product out of every list.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        favorite.performClick()
        AppLauncher.idle()
        // The same single list is now empty, and the button is unchecked.
        assertEquals(emptyList<WishItem>(), WishlistRepository.getWishlists().single().items)
        assertTrue(!favorite.isChecked)
    }

    @Test
    fun theReviewsAndRelatedProductsBlocksFillFromTheirServices() {
        // use closes the services when the block ends, even on failure.
        StubServices().use { services ->
            services.useIntegrations(StubServices.NOSTO, StubServices.TRUSTSPOT)
            val texts = open(productId = "1").texts()
            // Trustspot fills the reviews (count and text), and Nosto fills the related products.
            assertTrue(texts.toString(), texts.containsAll(listOf("Reviews (7)", "Soft and bright", "You may also like", "Navy Hoodie", "Blue Oxford Shirt")))
        }
    }

    @Test
    fun aProductBannerOpensItsProductByHandleRelatedFollowsTheBlocksRelationshipAndUGCViewAllOpensTheProductsPage() {
        StubServices().use { services ->
            services.useIntegrations(StubServices.NOSTO, StubServices.UGC) { settings ->
                val blocks = settings["productDetailsBlocks"].asJsonArray
                // The complementary relationship changes the related list: Black Denim appears and
                // Navy Hoodie does not.
                blocks.forEach { if (it.asJsonObject["type"].asString == "related_products") it.asJsonObject.addProperty("relationship", "complementary") }
                // The banner is added as the last block, so it is the last adapter position.
                blocks.add(JsonParser.parseString("""{"type": "image_banner", "source": "images/navy.png", "destination": "product", "destinationSource": "navy-hoodie"}"""))
            }
            val activity = open(productId = "1")
            val texts = activity.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("You may also like", "Black Denim", "As seen on you")) && "Navy Hoodie" !in texts)

            activity.tap("View all")
            // View all opens the product's web page as the intent's data.
            assertEquals("https://shop.example/products/classic-red-tee", shadowOf(activity).nextStartedActivity.dataString)
            val blocks = activity.window.decorView.blocks()!!
            // The last position must be scrolled into view and laid out before it has a view
            // holder. findViewHolderForAdapterPosition returns null for positions that are not
            // laid out.
            blocks.scrollToPosition(blocks.adapter!!.itemCount - 1)
            AppLauncher.idle()
            blocks.findViewHolderForAdapterPosition(blocks.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(co.belvirex.app.R.id.imageView)!!.performClick()
            AppLauncher.idle()
            // The banner opens the product named by its destinationSource, passed as a handle.
            assertEquals("navy-hoodie", shadowOf(activity).nextStartedActivity.getStringExtra(ProductDetailsNavigator.EXTRA_PRODUCT_HANDLE))
        }
    }

    @Test
    fun aSoldOutChoiceSaysSoAndShopSimilarOpensThePhotoSearch() {
        StubServices().use { services ->
            services.useIntegrations(StubServices.SYTE)
            val activity = open(handle = "navy-hoodie")
            // Size L of this product is sold out, so choosing it shows Sold out and the Shop
            // similar action.
            activity.tap("L")
            assertTrue(activity.texts().toString(), activity.texts().contains("Sold out"))
            activity.tap("Shop similar")
            // Shop similar starts the photo search results screen, with Syte switched on.
            assertEquals(PhotoSearchResultsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun withASingleListTheFavoriteGoesStraightToTheDefaultList() {
        // With multipleWishlists off, no selector opens and the item goes straight into the
        // default list.
        withSettings({ it["themeOptions"].asJsonObject.addProperty("multipleWishlists", false) }) {
            val activity = open(productId = "1")
            val favorite = activity.findViewById<FavoriteButton>(co.belvirex.app.R.id.favoriteButton)!!
            favorite.performClick()
            AppLauncher.idle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is WishlistSelectorDialog })
            val list = WishlistRepository.getWishlists().single()
            // Pairing the name with the items checks both in one assertion.
            assertEquals("Favorites" to listOf(WishItem("gid://shopify/Product/1", "101")), list.listName to list.items)
            assertTrue(favorite.isChecked)
        }
    }

    @Test
    fun anUnknownProductClosesTheScreen() {
        // An id missing from the catalog makes the screen finish itself during setup.
        val activity = open(productId = "999999")
        assertTrue(activity.isFinishing)
    }
}
