/*
 * Drives the cart screen and the add-from-favorites flow of MainActivity under Robolectric. It
 * first seeds WishlistRepository with catalog products fetched from ShopifyProductsDataSource,
 * then clicks through the fragments and dialogs and checks what CartRepository, the cart rows and
 * the cart icon report. Every click or data call is followed by AppLauncher.idle() so that queued
 * work and fragment transactions finish before the next lookup or assertion. The private helpers
 * search view trees by type or by exact text. Fragments and dialogs are found through fragment
 * managers rather than by id.
 */
package co.belvirex.app.cart

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.AppLauncher
import co.belvirex.app.R
import co.belvirex.app.cart.modules.addfavoritetocart.AddFavoriteToCartViewModel
import co.belvirex.app.cart.modules.cart.CartFragment
import co.belvirex.app.main.MainActivity
import co.belvirex.app.main.utils.MenuDestination
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.repositories.cart.CartRepository
import co.belvirex.app.utils.repositories.wishlist.WishlistRepository
import co.belvirex.app.utils.customviews.CartIconView
import com.belvirex.tracker.events.WishlistAddType
import com.shopify.buy3.Storefront
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class CartTest {

    /**
     * The data source answers through callbacks, so idle() must run before the result is read. An
     * error callback rethrows its exception. If no callback ran, the !! throws.
     */
    private fun product(id: String): Storefront.Product {
        var product: Storefront.Product? = null
        ShopifyProductsDataSource.findProductById(id, false, { product = it }, { throw it })
        AppLauncher.idle()
        return product!!
    }

    /**
     * Takes the last DialogFragment among the child fragments, so when dialogs are stacked the
     * most recently added one wins. It throws if the fragment has none.
     */
    private fun Fragment.dialog(): DialogFragment =
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * Searches from the root of the whole window rather than from the fragment's own view, so
     * buttons outside the fragment can match too. The first button whose text equals the argument
     * exactly is used, and the call throws if none matches.
     */
    private fun Fragment.buttonWithText(text: String): Button =
        (requireView().rootView.let { root -> findAll(root) }).first { it.text == text }

    /**
     * Depth-first, so buttons come back in child order.
     */
    private fun findAll(view: android.view.View): List<Button> = when (view) {
        is Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun favoritesAreCheckedAndAddedToTheCartWhichCountsAndChangesThem() {
        val main = AppLauncher.launch().get() as MainActivity
        val tee = product("1")
        // single() requires exactly one wishlist in the cache at launch.
        val listId = WishlistRepository.getWishlistCache().values.single().listId
        // Runs with runBlocking because adding is a suspend call. It seeds variant 102 of product
        // 1 as the one favorite.
        runBlocking { WishlistRepository.addItemToWishlistWithId(listId, "102", tee, WishlistAddType.product) }

        // idle() lets the destination's fragment transaction commit before the fragment is looked
        // up.
        main.openDestination(MenuDestination.CART)
        AppLauncher.idle()
        val cart = main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().single()
        cart.buttonWithText("Add from favorites").performClick()
        AppLauncher.idle()
        val addFavorites = cart.dialog()
        val favorites = findRecycler(addFavorites.requireView())
        // One row, for the single seeded favorite.
        assertEquals(1, favorites.adapter!!.itemCount)

        // Unchecked: the variant is chosen first (M is preselected, L picked); the favorite stays M
        // and L is added to the list and checked.
        favorites.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle()
        // The variant picker opens as a child dialog of the favorites dialog, not of the cart.
        val quickAdd = addFavorites.dialog()
        tapText(quickAdd.requireView(), "L")
        quickAdd.buttonWithText("Add to cart").performClick()
        AppLauncher.idle()
        // The list now holds the original variant 102 and the newly picked variant 103.
        assertEquals(setOf("102", "103"), WishlistRepository.getWishlist(listId)!!.items.map { it.variantId }.toSet())
        assertEquals(2, favorites.adapter!!.itemCount)
        // This button belongs to the favorites dialog and adds the checked rows to the cart.
        addFavorites.buttonWithText("Add to cart").performClick()
        AppLauncher.idle()

        // One cart line for size L, at quantity 1 and 19.00.
        assertEquals(1, CartRepository.itemsCount)
        val rows = AppLauncher.texts(cart.requireView())
        assertTrue(rows.toString(), rows.containsAll(listOf("Classic Red Tee", "L", "$19.00", "1")))
        assertEquals(1, main.findViewById<CartIconView>(R.id.cartIconView)!!.count)

        // The icon count follows the quantity: one increase takes it from 1 to 2.
        cart.requireView().findViewById<TextView>(R.id.increaseButton)!!.performClick()
        AppLauncher.idle()
        assertEquals(2, main.findViewById<CartIconView>(R.id.cartIconView)!!.count)
        // Two decreases take the quantity from 2 to 0, which removes the line and shows the
        // empty-cart text.
        repeat(2) {
            cart.requireView().findViewById<TextView>(R.id.decreaseButton)!!.performClick()
            AppLauncher.idle()
        }
        assertEquals(0, CartRepository.itemsCount)
        assertTrue(AppLauncher.texts(cart.requireView()).contains(main.getString(R.string.cart_empty)))
    }

    @Test
    fun reachingTheEndAgainWhileAPageOfFavoritesLoadsLosesNoRows() {
        AppLauncher.launch()
        // AppLauncher.launch() is not awaited here; it is only needed so that the wishlist cache
        // is filled.
        val listId = WishlistRepository.getWishlistCache().values.single().listId
        // Each variant of products 1 to 10 is added by its raw id, giving 27 favorites as stated
        // below.
        runBlocking {
            (1..10).map { product("$it") }.forEach { product ->
                product.variants.edges.forEach { WishlistRepository.addItemToWishlistWithId(listId, RawIdHelper.rawId(it.node), product, WishlistAddType.product) }
            }
        }
        // 27 favorites in pages of 20; the dress's 3, on the first page, are hidden by its countdown.
        val viewModel = AddFavoriteToCartViewModel()
        viewModel.onBottomReached()
        AppLauncher.idle()
        // 20 on the first page minus the dress's 3 hidden rows gives 17.
        assertEquals(17, viewModel.addFavoriteToCartViewItemsLiveData.value!!.size)
        viewModel.onBottomReached()
        AppLauncher.idle()
        // The second page holds the other 7 favorites, so 17 + 7 = 24 and no row is lost.
        assertEquals(24, viewModel.addFavoriteToCartViewItemsLiveData.value!!.size)
    }

    /**
     * Breadth-first: each element of the sequence is one depth level of the tree, and an empty
     * level ends it. The first TextView with exactly that text is taken, then its ancestors are
     * climbed until one has a click listener, because option rows may handle the tap rather than
     * the label.
     */
    private fun tapText(view: android.view.View, text: String) {
        var target = generateSequence(listOf(view)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as android.view.View
        target.performClick()
        AppLauncher.idle()
    }

    /**
     * Depth-first. runCatching discards the NoSuchElementException from branches without a
     * RecyclerView. firstNotNullOf throws when no child yields one.
     */
    private fun findRecycler(view: android.view.View): RecyclerView = when (view) {
        is RecyclerView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findRecycler(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
