/*
 * Runs a camera barcode view for a single decode, returns the decoded text to the caller under
 * EXTRA_SCANNED_CODE and closes. The decoder is armed in onCreate. The camera starts in onResume
 * only while the camera permission is held, and it is paused in onPause.
 */
package co.belvirex.app.search.modules.barcodeScanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.belvirex.app.modules.base.BaseToolbarActivity
import co.belvirex.app.search.databinding.ActivityBarcodeScannerBinding
import co.belvirex.app.utils.extensions.setupToolbar
import com.journeyapps.barcodescanner.BarcodeCallback

/** Scans a product's barcode with the camera and hands it back as "scannedCode". */
class BarcodeScannerActivity : BaseToolbarActivity() {

    companion object {
        const val EXTRA_SCANNED_CODE = "scannedCode"
        private const val CAMERA_PERMISSION_REQUEST = 7
    }

    private lateinit var binding: ActivityBarcodeScannerBinding

    /** Called with the first barcode the camera decodes. */
    val barcodeCallback = BarcodeCallback { result ->
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SCANNED_CODE, result.text))
        // Finishing right away hands control back to the caller with this one code.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        // Armed before the permission check, so the single decode is already waiting once the
        // camera starts.
        binding.barcodeView.decodeSingle(barcodeCallback)
        if (!hasCameraPermission()) {
            // The permission dialog pauses this activity; when it closes, onResume runs again and
            // starts the camera if permission was granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }
}
