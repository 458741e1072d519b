/*
 * Opens a product on the legacy details screen by loading settings without productDetailsBlocks,
 * then checks the texts and what Add to cart puts into CartRepository. The settings are global to
 * BelvirexConfiguration, so the @After reloads the app's own settings. open launches the app
 * first, then loads the edited settings, so the navigator's intent sees them.
 */
package co.belvirex.app.productdetails

import android.widget.Spinner
import co.belvirex.app.AppLauncher
import co.belvirex.app.main.MainActivity
import co.belvirex.app.productdetails.modules.details.LegacyProductDetailsActivity
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.navigation.CartNavigator
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import co.belvirex.app.utils.repositories.cart.CartRepository
import com.belvirex.tracker.events.ProductViewSource
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyProductDetailsTest {

    /**
     * Without this reload, the edited settings would carry over into later tests.
     */
    @After
    fun restoreSettings() = BelvirexConfiguration.load(RuntimeEnvironment.getApplication())

    /** Opens the product from the app, with settings that have no product details blocks. */
    private fun open(productHandle: String? = null, variantId: String? = null): LegacyProductDetailsActivity {
        val main = AppLauncher.launch().get() as MainActivity
        // The path is relative to the working directory, so the tests must run from the module
        // folder.
        val settings = JsonParser.parseString(File("src/main/assets/settings.json").readText()).asJsonObject
        settings["app"].asJsonObject["settings"].asJsonObject.remove("productDetailsBlocks")
        BelvirexConfiguration.load(settings.toString())

        // The intent is built after the edited settings load, and the assertion below checks that
        // it chose the legacy screen.
        val intent = ProductDetailsNavigator.getProductDetailsIntent(main, ProductViewSource.dashboard_block, productHandle = productHandle, variantId = variantId)
        assertEquals(LegacyProductDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LegacyProductDetailsActivity::class.java, intent).setup().get().also { AppLauncher.settle() }
    }

    @Test
    fun withoutBlocksInTheSettingsAProductOpensOnTheLegacyScreenAndAddsTheChosenOptions() {
        val activity = open(productHandle = "classic-red-tee")
        val texts = AppLauncher.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Classic Red Tee", "$19.00", "Choose Size", "Add to cart")))
        // If screenshot.dir is unset, File(null, name) resolves the name against the working
        // directory.
        AppLauncher.screenshot(activity, File(System.getProperty("screenshot.dir"), "shot-legacy-pdp.png"))

        // Add to cart waits for a size; choosing M adds that variant and opens the cart.
        activity.window.decorView.findViewWithText("Add to cart").performClick()
        AppLauncher.idle()
        // Nothing was added, because no size had been chosen yet.
        assertEquals(0, CartRepository.itemsCount)
        val spinner = activity.window.decorView.findSpinner()
        // Index 2 of the size spinner gives M, as the assertion below confirms.
        spinner.setSelection(2)
        AppLauncher.idle()
        // The clock moves two seconds on, so the second tap on Add to cart is not within two
        // seconds of the first.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.window.decorView.findViewWithText("Add to cart").performClick()
        AppLauncher.idle()
        assertEquals(listOf("M"), CartRepository.itemsLiveData.value!!.map { it.variant.title })
        // Adding also starts an activity whose intent asks for the cart to open.
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra(CartNavigator.EXTRA_OPEN_CART, false))
    }

    @Test
    fun openedWithOnlyAVariantIdThatVariantIsChosen() {
        // With no handle, the variant id alone picks the product, and that variant, L, is
        // preselected.
        val activity = open(variantId = "103")
        activity.window.decorView.findViewWithText("Add to cart").performClick()
        AppLauncher.idle()
        assertEquals(listOf("L"), CartRepository.itemsLiveData.value!!.map { it.variant.title })
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches text that contains the argument, ignoring case. The first match
     * is taken, and the call throws if there is none.
     */
    private fun android.view.View.findViewWithText(text: String): android.view.View {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    /**
     * Depth-first. runCatching discards the NoSuchElementException from branches without a
     * spinner.
     */
    private fun android.view.View.findSpinner(): Spinner = when (this) {
        is Spinner -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).findSpinner() }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
