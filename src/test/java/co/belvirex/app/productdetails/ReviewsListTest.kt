/*
 * Drives the product details screen under Robolectric against the stub services with the TrustSpot
 * integration switched on, and checks the reviews bottom sheet end to end. The test builds details
 * for product "1" from an intent made with the main activity, opens the sheet and reads its texts,
 * then pages in more reviews. It starts the write-review activity from the intent the details
 * screen started, fills and submits its form, and reads the reviews back through
 * ProductReviewRepository to see the total grow. StubServices is closed after the test, which
 * stops its server and reloads the app's own settings.
 */
package co.belvirex.app.productdetails

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import co.belvirex.app.AppLauncher
import co.belvirex.app.R
import co.belvirex.app.main.MainActivity
import co.belvirex.app.models.ProductReview
import co.belvirex.app.productdetails.modules.details.ProductDetailsActivity
import co.belvirex.app.productdetails.modules.reviews.WriteReviewActivity
import co.belvirex.app.productdetails.utils.repositories.productreview.ProductReviewRepository
import co.belvirex.app.services.StubServices
import co.belvirex.app.utils.navigation.ProductDetailsNavigator
import com.belvirex.tracker.events.ProductViewSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class ReviewsListTest {

    /**
     * A fresh stub server for each test instance; integrations must be chosen with useIntegrations
     * before any activity that reads the settings is built.
     */
    private val services = StubServices()

    @After
    fun stop() = services.close()

    @Test
    fun theReviewsListShowsTheServicesReviewsUnderItsHeaderPageByPageAndANewReviewIsPostedWithItsEmail() {
        services.useIntegrations(StubServices.TRUSTSPOT)
        val main = AppLauncher.launch().get() as MainActivity
        val intent = ProductDetailsNavigator.getProductDetailsIntent(main, ProductViewSource.dashboard_block, productId = "1")
        val details = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get()
        AppLauncher.settle()

        details.findViewById<View>(R.id.viewAllReviews)!!.performClick()
        AppLauncher.idle()
        // The reviews list opens in a dialog, so its views are read from the latest dialog's
        // window, not from the details activity.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val texts = AppLauncher.texts(sheet)
        assertTrue(texts.toString(), texts.containsAll(listOf("Classic Red Tee", "7 reviews, 4.4 out of 5", "Ana", "Soft and bright", "Ben", "Runs small", "Eli")))
        // "Gus" only appears once the next page is loaded below, so seeing it here would mean
        // paging had run early.
        assertTrue(texts.toString(), "Gus" !in texts)
        // The "view all" cell loads the next page (five a page) into the sheet.
        val viewAll = sheet.findViewById<View>(R.id.itemName)!!.parent as View
        viewAll.performClick()
        AppLauncher.settle()
        // Robolectric leaves the bottom sheet's window with a layout requested and none scheduled; ask its root again.
        sheet.parent.requestLayout()
        AppLauncher.idle()
        assertTrue(AppLauncher.texts(sheet).toString(), AppLauncher.texts(sheet).containsAll(listOf("Fay", "Bought two", "Gus")))

        sheet.findViewById<View>(R.id.writeReviewButton)!!.performClick()
        // The write button starts WriteReviewActivity from the details activity, so the started
        // intent is taken from the details shadow and built into a real activity.
        val write = Robolectric.buildActivity(WriteReviewActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        write.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        write.findViewById<EditText>(R.id.nameInputField)!!.setText("Cleo")
        write.findViewById<EditText>(R.id.emailInputField)!!.setText("cleo@example.com")
        write.findViewById<EditText>(R.id.titleInputField)!!.setText("Good value")
        write.findViewById<EditText>(R.id.messageInputField)!!.setText("Fits well.")
        write.findViewById<View>(R.id.submitButton)!!.performClick()
        AppLauncher.settle()
        // The screen finishes only after the submit has gone through and settle has let it
        // complete.
        assertTrue(write.isFinishing)

        var review: ProductReview? = null
        // Reads page 2 of product "1" straight from the repository; review stays null until settle
        // runs the pending request and its callback.
        ProductReviewRepository.fetchProductReviews("1", 2, { review = it })
        AppLauncher.settle()
        // The seven reviews shown in the sheet plus Cleo's make eight.
        assertEquals(8, review!!.total)
        assertTrue(review!!.reviews.any { it.user == "Cleo" && it.email == "cleo@example.com" && it.title == "Good value" })
    }
}
