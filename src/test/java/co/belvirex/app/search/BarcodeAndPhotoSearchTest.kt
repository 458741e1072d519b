/*
 * Exercises barcode scanning and photo search under Robolectric with native graphics, so real
 * bitmaps can be decoded and compressed. The barcode test feeds a scan to BarcodeScannerActivity,
 * hands its result back to SearchActivity and reads products from SearchViewModel. The photo tests
 * build PhotoSearchResultsActivity through the results helpers, which switch the Syte integration
 * on first, then read detected objects and offers from its view model. The camera test gets that
 * intent from PhotoSearchActivity after returning a bitmap. The last test checks the empty and
 * error screens by their texts.
 */
package co.belvirex.app.search

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.AppLauncher
import co.belvirex.app.search.modules.barcodeScanner.BarcodeScannerActivity
import co.belvirex.app.search.modules.photosearch.PhotoSearchActivity
import co.belvirex.app.search.modules.photosearch.PhotoSearchResultsActivity
import co.belvirex.app.search.modules.photosearch.PhotoSearchResultsViewModel
import co.belvirex.app.search.modules.search.SearchActivity
import co.belvirex.app.search.modules.search.SearchViewModel
import co.belvirex.app.services.StubServices
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeAndPhotoSearchTest {

    /**
     * One stub server per test instance, closed after each test.
     */
    private val services = StubServices()

    @After
    fun stop() = services.close()


    @Test
    fun aScannedCodeComesBackToSearchAndItsProductsShow() {
        services.useIntegrations(barcodeScanner = true)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<View>(co.belvirex.app.R.id.barcodeScannerLayout)!!.performClick()
        val request = shadowOf(search).nextStartedActivityForResult
        // The scanner is started for a result, with the request code the test expects.
        assertEquals(1056, request.requestCode)

        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, request.intent).setup().get()
        // A decoded EAN-13 result is handed straight to the scanner's callback instead of a camera
        // frame; the scanner then sets RESULT_OK and a result intent.
        scanner.barcodeCallback.barcodeResult(BarcodeResult(Result("BX00101", null, null, BarcodeFormat.EAN_13), null))
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Delivering the scanner's intent as the answer to the recorded request makes search look
        // up "BX00101", which settle lets finish.
        shadowOf(search).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        AppLauncher.settle()
        val products = ViewModelProvider(search)[SearchViewModel::class.java].productsLiveData.value.orEmpty()
        assertEquals(listOf("Classic Red Tee"), products.map { it.product.title })
    }

    /**
     * Builds the results intent with one string extra, either a photo path or an image URL.
     */
    private fun results(extra: String, value: String) =
        results(Intent(RuntimeEnvironment.getApplication(), PhotoSearchResultsActivity::class.java).putExtra(extra, value))

    /**
     * Syte is switched on before the activity is built so its setup reads those settings; settle
     * lets the detection and offer requests finish before the caller reads the view model.
     */
    private fun results(intent: Intent): PhotoSearchResultsActivity {
        services.useIntegrations(StubServices.SYTE)
        return Robolectric.buildActivity(PhotoSearchResultsActivity::class.java, intent).setup().get().also { AppLauncher.settle() }
    }

    private fun PhotoSearchResultsActivity.viewModel() = ViewModelProvider(this)[PhotoSearchResultsViewModel::class.java]

    @Test
    fun aPhotoGivesTheObjectsInItAndTheOffersForTheChosenOne() {
        val results = results(PhotoSearchResultsActivity.EXTRA_PHOTO_PATH, File("stubs/images/red.png").absolutePath).viewModel()
        assertEquals(listOf("Tops", "Shoes"), results.objectsLiveData.value!!.map { it.label })
        assertEquals(listOf("Classic Red Tee"), results.adsLiveData.value!!.map { it.title })
        // Choosing the second object, "Shoes", reloads the offers for it, so "Classic Red Tee" is
        // replaced by "Red Canvas Sneakers".
        results.select(results.objectsLiveData.value!![1])
        AppLauncher.settle()
        assertEquals(listOf("Red Canvas Sneakers"), results.adsLiveData.value!!.map { it.title })
    }

    @Test
    fun anImageUrlGivesTheObjectsInItAndTheirOffers() {
        // The image URL given is a file: URI of the blue stub image, which yields one object and
        // its offer.
        val results = results(PhotoSearchResultsActivity.EXTRA_IMAGE_URL, File("stubs/images/blue.png").toURI().toString()).viewModel()
        assertEquals(listOf("Tops"), results.objectsLiveData.value!!.map { it.label })
        assertEquals(listOf("Blue Oxford Shirt"), results.adsLiveData.value!!.map { it.title })
    }

    @Test
    fun aPhotoTakenWithTheCameraIsSearched() {
        val photoSearch = Robolectric.buildActivity(PhotoSearchActivity::class.java).setup().get()
        photoSearch.findViewById<View>(co.belvirex.app.R.id.takePhotoButton)!!.performClick()
        val request = shadowOf(photoSearch).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The camera answers with a small bitmap in "data" and no URI.
        val photo = File("stubs/images/red.png").readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        shadowOf(photoSearch).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // After the bitmap arrives, PhotoSearchActivity starts the results screen; that started
        // intent goes through the same Syte setup, and the red image yields the same two objects
        // as the path test.
        val results = results(shadowOf(photoSearch).nextStartedActivity).viewModel()
        assertEquals(listOf("Tops", "Shoes"), results.objectsLiveData.value!!.map { it.label })
    }

    @Test
    fun aPhotoWithNothingKnownInItAndAFailedSearchEachSaySo() {
        // A blank 40x30 white JPEG written to the app cache is a valid image in which nothing is
        // recognised.
        val white = File(RuntimeEnvironment.getApplication().cacheDir, "white.jpg")
        white.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val nothing = results(PhotoSearchResultsActivity.EXTRA_PHOTO_PATH, white.absolutePath)
        assertTrue(AppLauncher.texts(nothing.window.decorView).contains("No products match your search"))
        // README.md is text, not an image, so the search over it fails and the error message shows
        // instead of the empty state.
        val failed = results(PhotoSearchResultsActivity.EXTRA_PHOTO_PATH, File("README.md").absolutePath)
        assertTrue(AppLauncher.texts(failed.window.decorView).contains("Something went wrong"))
    }
}
