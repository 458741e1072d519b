package co.belvirex.app.search.modules.photosearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import co.belvirex.app.R
import co.belvirex.app.modules.base.BaseActivity
import co.belvirex.app.search.databinding.ActivityPhotoSearchBinding
import co.belvirex.app.search.utils.repositories.photosearch.PhotoSearchRepository
import co.belvirex.app.utils.extensions.gone
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.visible

/** Photo search: take or pick a photo; the objects found in it are then searched for. */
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
        if (resultCode != Activity.RESULT_OK) return
        val bytes = data?.data?.let { uri -> contentResolver.openInputStream(uri)?.use { it.readBytes() } } ?: return
        search(bytes)
    }

    /** Sends the photo to photo search and tells how many objects were found in it. */
    fun search(photo: ByteArray) {
        binding.progress.visible()
        PhotoSearchRepository.getProductsWithImageByteArray(photo, { found ->
            runOnUiThread {
                binding.progress.gone()
                binding.feedDescriptionTextView.text = resources.getQuantityString(R.plurals.photo_search_found, found.size, found.size)
            }
        }, {
            runOnUiThread {
                binding.progress.gone()
                binding.feedDescriptionTextView.setText(R.string.common_something_went_wrong)
            }
        })
    }
}
