/*
 * Shows InstallmentPaymentDialogFragment over a bare AppCompatActivity and checks that its texts
 * and logo come from the settings. No app screen is launched; the activity only hosts the dialog.
 */
package co.belvirex.app.productdetails

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import co.belvirex.app.AppLauncher
import co.belvirex.app.productdetails.modules.installmentpaymentdialog.InstallmentPaymentDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallmentPaymentDialogTest {

    @Test
    fun theDialogShowsTheProvidersTextsAndLogoFromTheSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(co.belvirex.app.R.style.AppTheme)
        val dialog = InstallmentPaymentDialogFragment.newInstance()
        // show() commits the dialog's transaction asynchronously, so idle() must run before
        // requireView().
        dialog.show(activity.supportFragmentManager, "installments")
        AppLauncher.idle()
        val view = dialog.requireView()
        assertTrue(AppLauncher.texts(view).containsAll(listOf("Pay in 4 installments", "How to pay",
            "Pay the first installment today and the rest every two weeks.", "When to pay")))
        val logo = view.findViewById<ImageView>(co.belvirex.app.R.id.installmentPaymentLogoImageView)!!
        // A non-null drawable shows that the logo was loaded. Its content description carries the
        // provider's name.
        assertNotNull(logo.drawable)
        assertEquals("PayLater", logo.contentDescription)
    }
}
