/*
 * Lets the user take a photo with the camera app or pick an image, turns the result into bytes and
 * opens PhotoSearchResultsActivity for them. The bytes travel through a file in the cache
 * directory, which the results screen reads back by its path.
 */
package co.belvirex.app.search.modules.photosearch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseActivity
import co.belvirex.app.search.databinding.ActivityPhotoSearchBinding
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setSafeOnClickListener

/** Photo search: take or pick a photo; its results screen shows what was found in it. */
class PhotoSearchActivity : BaseActivity() {

    companion object {
        private const val TAKE_PHOTO_REQUEST = 1
        private const val SELECT_PHOTO_REQUEST = 2
    }

    private lateinit var binding: ActivityPhotoSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleTextView.setText(R.string.photo_search_title)
        binding.featureDescriptionTextView.setText(R.string.photo_search_description)
        binding.progress.gone()
        binding.closeImageView.setSafeOnClickListener { finish() }
        binding.takePhotoButton.setSafeOnClickListener {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO_REQUEST)
        }
        binding.selectPhotoButton.setSafeOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SELECT_PHOTO_REQUEST)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled request leaves nothing to search. requestCode isn't checked, so both
        // requests take the same steps: a picked image's URI is read whole, otherwise the camera's
        // bitmap is compressed to JPEG at quality 90, and with neither the method returns.
        if (resultCode != Activity.RESULT_OK) return
        // A camera asked without an output URI gives the photo as a small bitmap in "data".
        val bytes = data?.data?.let { uri -> contentResolver.openInputStream(uri)?.use { it.readBytes() } }
            ?: data?.getParcelableExtra<Bitmap>("data")?.let { photo ->
                ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            } ?: return
        search(bytes)
    }

    /** Opens the results of photo search for the photo. */
    fun search(photo: ByteArray) {
        // The name is fixed, so each search overwrites the previous photo.
        val file = File(cacheDir, "photo_search.jpg").apply { writeBytes(photo) }
        // Only the path goes in the Intent; PhotoSearchResultsActivity reads the file's bytes in
        // its onCreate.
        startActivity(Intent(this, PhotoSearchResultsActivity::class.java)
            .putExtra(PhotoSearchResultsActivity.EXTRA_PHOTO_PATH, file.absolutePath))
    }
}
