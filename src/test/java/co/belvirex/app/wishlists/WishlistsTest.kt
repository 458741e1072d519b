/*
 * Robolectric tests that drive the wishlists screens on a 360 by 640 dp configuration and check
 * each outcome both in the views and in WishlistRepository. open() reaches WishlistsActivity as a
 * user does, through the main activity's Wishlists menu item, and keeps its controller so that a
 * test can recreate the activity. Extension helpers act on whatever fragment the nav host shows at
 * the moment: they type and submit a list name, choose an option from a favorite's popup menu, and
 * read list titles. favoriteOnProductDetails taps the favorite button on the details screen of
 * product 1, and the last two tests then use the WishlistSelectorDialog that this tap leaves open.
 * Each interaction is followed by AppLauncher.idle or settle before anything is read.
 */
package co.belvirex.app.wishlists

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.AppLauncher
import co.belvirex.app.main.MainActivity
import co.belvirex.app.productdetails.modules.details.ProductDetailsActivity
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.wishlists.wishlistSelectorDialog.WishlistSelectionViewType
import co.belvirex.app.wishlists.wishlistSelectorDialog.WishlistSelectorDialog
import com.belvirex.tracker.events.ProductViewSource
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.wishlists.editFavorite.EditFavoriteItemDialogFragment
import co.belvirex.app.wishlists.wishlistSelection.WishlistSelectionFragment
import co.belvirex.datamodel.models.wishlist.Wishlist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import com.belvirex.tracker.events.WishlistAddType
import com.shopify.buy3.Storefront
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class WishlistsTest {

    /**
     * Each call to open() sets this. After recreate(), get() returns the new activity, so the
     * recreation test reads controller.get() and not the activity it held before.
     */
    private lateinit var controller: ActivityController<WishlistsActivity>

    private fun open(): WishlistsActivity {
        val main = AppLauncher.launch().get() as MainActivity
        // The !! operators and first() fail the test at once if the configuration has no settings,
        // no menu, or no item titled Wishlists.
        main.openMenuItem(BelvirexConfiguration.getSettings()!!.menu!!.first { it.title == "Wishlists" })
        // Robolectric only records the activities that are started, so the intent the menu item
        // fired is read back from the shadow and built by hand into a running activity.
        val intent: Intent = shadowOf(main).nextStartedActivity
        controller = Robolectric.buildActivity(WishlistsActivity::class.java, intent).setup()
        return controller.get().also { AppLauncher.idle() }
    }

    /** Opens the list "Gifts" holding the tee in M on the wishlists screen. */
    private fun openGiftsWithTheTee(): Pair<WishlistsActivity, Wishlist> {
        // The list is created before open(), so it is already in the repository when the selection
        // screen first loads.
        val list = WishlistRepository.createWishlist("Gifts")
        val activity = open()
        var tee: Storefront.Product? = null
        // The lookup reports through callbacks, and rethrowing in the error callback fails the
        // test. The idle that follows must let the success callback run, because tee!! throws if
        // tee is still null.
        ShopifyProductsDataSource.findProductById("1", false, { tee = it }, { throw it })
        AppLauncher.idle()
        // runBlocking waits for the add to finish before the list is opened, so the favorites
        // screen shows the item.
        runBlocking { WishlistRepository.addItemToWishlistWithId(list.listId, "102", tee!!, WishlistAddType.product) }
        (activity.shown() as WishlistSelectionFragment).onWishlistClicked(list)
        AppLauncher.settle()
        return activity to list
    }

    private fun WishlistsActivity.chooseFavoriteOption(option: Int) {
        // The option is looked up as a menu item id, and the tests pass string resource ids. The
        // popup's items must therefore use those ids, or findItem finds nothing.
        shown().requireView().findViewById<View>(co.belvirex.app.R.id.favoriteItemCard)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(option))
        AppLauncher.settle()
    }

    /**
     * The nav host's primary navigation fragment is its current destination, and !! fails the test
     * if none is set.
     */
    private fun WishlistsActivity.shown(): Fragment =
        (supportFragmentManager.findFragmentById(co.belvirex.app.R.id.wishlistNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * This keeps only the texts at even positions. With two texts per row, that is each row's
     * first text: [Summer, x, Beach, y] gives [Summer, Beach].
     */
    private fun WishlistsActivity.listTitles(): List<String> = AppLauncher.texts(
        findViewById<RecyclerView>(co.belvirex.app.R.id.wishlistSelectionRecyclerView)!!
    ).filterIndexed { index, _ -> index % 2 == 0 }

    /**
     * Both creating and renaming use this helper, since both go through the same naming form on
     * whichever fragment is shown.
     */
    private fun WishlistsActivity.name(name: String) {
        shown().requireView().findViewById<EditText>(co.belvirex.app.R.id.listNamingEditText)!!.setText(name)
        shown().requireView().findViewById<View>(co.belvirex.app.R.id.updateWishlistNameBtn)!!.performClick()
        AppLauncher.idle()
    }

    /**
     * context only builds the intent, so any running activity will do. The returned controller is
     * the one whose fragments the tests search for the selector dialog.
     */
    private fun favoriteOnProductDetails(context: Activity) =
        Robolectric.buildActivity(ProductDetailsActivity::class.java,
            ProductDetailsNavigator.getProductDetailsIntent(context, ProductViewSource.dashboard_block, productId = "1")).setup().also {
            AppLauncher.settle()
            it.get().findViewById<View>(co.belvirex.app.R.id.favoriteButton)!!.performClick()
            AppLauncher.settle()
        }

    @Test
    fun listsAreCreatedRenamedAndDeletedAndLastOnTheDevice() {
        val activity = open()
        assertTrue(activity.shown() is WishlistSelectionFragment)

        // Creating starts from the options menu action and then goes through the same naming form
        // as renaming.
        shadowOf(activity).clickMenuItem(co.belvirex.app.R.id.createWishlistBtn)
        AppLauncher.idle()
        activity.name("Summer")
        assertEquals(listOf("Summer"), activity.listTitles())
        assertEquals(listOf("Summer"), WishlistRepository.getWishlists().map { it.listName })

        val summer = WishlistRepository.getWishlists().single()
        val fragment = activity.shown() as WishlistSelectionFragment
        fragment.onItemEditClicked(summer)
        AppLauncher.idle()
        activity.name("Beach")
        assertEquals(listOf("Beach"), activity.listTitles())

        // The list is read again rather than reusing summer, which was read before the rename.
        // Deleting asks for confirmation, and only the positive button of that dialog goes ahead.
        fragment.onItemDeleteClicked(WishlistRepository.getWishlists().single())
        AppLauncher.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Comparing against emptyList<String>() works for a list of Wishlist because empty lists
        // are equal whatever their element type.
        assertEquals(emptyList<String>(), WishlistRepository.getWishlists())
    }

    @Test
    fun openingAListShowsItsFavorites() {
        val list = WishlistRepository.createWishlist("Gifts")
        val activity = open()
        (activity.shown() as WishlistSelectionFragment).onWishlistClicked(list)
        AppLauncher.idle()
        assertEquals("FavoritesFragment", activity.shown().javaClass.simpleName)
        // Gifts was created with no items, so its favorites screen shows the count 0 items.
        assertTrue(AppLauncher.texts(activity.shown().requireView()).contains("0 items"))
    }

    @Test
    fun aFavoriteShowsItsVariantAndIsRemovedFromItsList() {
        val (activity, list) = openGiftsWithTheTee()
        val texts = AppLauncher.texts(activity.shown().requireView())
        // texts.toString() is the failure message, so a failing run prints every text that was
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Classic Red Tee", "M", "1 item")))

        activity.chooseFavoriteOption(co.belvirex.app.R.string.favorite_remove)
        // Removing through the card's popup must empty the list in the repository and bring the
        // screen's count down to 0 items.
        assertEquals(emptyList<Any>(), WishlistRepository.getWishlist(list.listId)!!.items)
        assertTrue(AppLauncher.texts(activity.shown().requireView()).contains("0 items"))
    }

    @Test
    fun theEditSheetOfAFavoriteComesBackWhenTheScreenIsRecreated() {
        val (activity, _) = openGiftsWithTheTee()
        activity.chooseFavoriteOption(co.belvirex.app.R.string.favorite_edit)
        // recreate() destroys the activity and builds a new one from its saved state. The edit
        // sheet must come back as a child of the new activity's current fragment.
        controller.recreate()
        AppLauncher.settle()
        assertTrue(controller.get().shown().childFragmentManager.fragments.any { it is EditFavoriteItemDialogFragment })
    }

    @Test
    fun creatingAListFromTheSelectorNamesItAndSavesTheFavoriteThere() {
        val details = favoriteOnProductDetails(AppLauncher.launch().get())
        val selector = details.get().supportFragmentManager.fragments.filterIsInstance<WishlistSelectorDialog>().single()
        val spinner = selector.requireView().findViewById<Spinner>(co.belvirex.app.R.id.wishlistSpinner)!!
        // The spinner's last entry starts list creation. Selecting it starts WishlistsActivity,
        // whose intent is read from the details shadow below.
        spinner.setSelection(spinner.count - 1)
        AppLauncher.idle()

        val naming = Robolectric.buildActivity(WishlistsActivity::class.java, shadowOf(details.get()).nextStartedActivity).setup().get()
        AppLauncher.idle()
        naming.name("Summer")
        // Submitting the name must finish the naming screen, which takes the user back to details.
        assertTrue(naming.isFinishing)
        // Pausing and resuming brings details back to the front. After that, the selector is
        // expected to have the new list selected.
        details.pause().resume()
        AppLauncher.settle()

        val chosen = spinner.selectedItem as WishlistSelectionViewType.WishlistSelectionItem
        assertEquals(listOf("Favorites", "Summer"), WishlistRepository.getWishlists().map { it.listName })
        assertEquals("Summer", chosen.wishlist.listName)
        selector.requireView().findViewById<View>(co.belvirex.app.R.id.wishlistSave)!!.performClick()
        AppLauncher.settle()
        // This test never creates Favorites, yet the list is expected first and empty, while
        // Summer receives the product, so the item counts are [0, 1].
        assertEquals(listOf(0, 1), WishlistRepository.getWishlists().map { it.items.size })
    }

    @Test
    fun deletingTheChosenListLetsTheSelectorFallBackToTheRemainingOne() {
        WishlistRepository.createWishlist("Gifts")
        val activity = open()
        shadowOf(activity).clickMenuItem(co.belvirex.app.R.id.createWishlistBtn)
        AppLauncher.idle()
        activity.name("Tmp List")
        (activity.shown() as WishlistSelectionFragment).onItemDeleteClicked(WishlistRepository.getWishlists().single { it.listName == "Tmp List" })
        AppLauncher.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // Tmp List was created last and then deleted, so the selector has to fall back to Gifts,
        // the only list left.
        val selector = favoriteOnProductDetails(activity).get().supportFragmentManager.fragments
            .filterIsInstance<WishlistSelectorDialog>().single()
        val chosen = selector.requireView().findViewById<Spinner>(co.belvirex.app.R.id.wishlistSpinner)!!.selectedItem
        assertEquals("Gifts", (chosen as WishlistSelectionViewType.WishlistSelectionItem).wishlist.listName)
        selector.requireView().findViewById<View>(co.belvirex.app.R.id.wishlistSave)!!.performClick()
        AppLauncher.settle()
        // Unlike the selector test above, no Favorites list is expected here while Gifts exists.
        // Gifts receives the product, giving [(Gifts, 1)].
        assertEquals(listOf("Gifts" to 1), WishlistRepository.getWishlists().map { it.listName to it.items.size })
    }
}
