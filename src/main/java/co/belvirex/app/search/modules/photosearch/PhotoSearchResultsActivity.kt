/*
 * Shows a photo, given as a local file path or an image URL, and runs photo search on it through
 * PhotoSearchResultsViewModel. Observers carry the view model's LiveData into the screen. The
 * found objects become tappable anchors on the photo, the selected object's label titles an
 * embedded popup, and that object's offered products fill the list. Tapping an anchor calls
 * select, which loads that object's offers. The view model selects the first object by itself.
 */
package co.belvirex.app.search.modules.photosearch

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.R
import co.belvirex.app.models.syte.Ad
import co.belvirex.app.modules.base.BaseActivity
import co.belvirex.app.search.databinding.ActivityPhotoSearchResultsBinding
import co.belvirex.app.search.databinding.ItemProductSearchBinding
import co.belvirex.app.search.databinding.ViewPhotoSearchEmbeddedPopupBinding
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.setVisible
import co.belvirex.app.utils.extensions.setupObserver
import co.belvirex.app.utils.pokos.viewobjects.PhotoSearchProduct
import com.bumptech.glide.Glide
import java.io.File

/**
 * The objects photo search found in a photo (a file, "photoPath", or an image URL, "imageUrl"):
 * an anchor on the photo for each, and the products offered for the one chosen.
 */
class PhotoSearchResultsActivity : BaseActivity() {

    companion object {
        const val EXTRA_PHOTO_PATH = "photoPath"
        const val EXTRA_IMAGE_URL = "imageUrl"
    }

    private lateinit var binding: ActivityPhotoSearchResultsBinding
    private val viewModel by lazy { ViewModelProvider(this)[PhotoSearchResultsViewModel::class.java] }
    private val adsAdapter = AdsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoSearchResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImageView.setSafeOnClickListener { finish() }
        binding.closeImageView.setSafeOnClickListener { finish() }
        binding.productsRecyclerView.adapter = adsAdapter
        // Attached to binding.popup at once; the observers below only change its title.
        val popup = ViewPhotoSearchEmbeddedPopupBinding.inflate(layoutInflater, binding.popup, true)

        val photoPath = intent.getStringExtra(EXTRA_PHOTO_PATH)
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        // A file path wins over an image URL; the path becomes a file URI so the same image loader
        // shows either one.
        binding.photoImageView.setUrlWithOwner(Glide.with(this), photoPath?.let { Uri.fromFile(File(it)).toString() } ?: imageUrl)

        setupObserver(viewModel.loadingLiveData to binding.progressIndicator::setVisible)
        setupObserver(viewModel.objectsLiveData to { objects: List<PhotoSearchProduct> ->
            showAnchors(objects)
            // An empty result leaves no anchors and puts the no-results text in the popup.
            if (objects.isEmpty()) popup.titleTextView.setText(R.string.search_no_results)
        })
        setupObserver(viewModel.errorLiveData to { failed: Boolean ->
            if (failed) popup.titleTextView.setText(R.string.common_something_went_wrong)
        })
        setupObserver(viewModel.selectedLiveData to { selected: PhotoSearchProduct -> popup.titleTextView.text = selected.label })
        setupObserver(viewModel.adsLiveData to adsAdapter::submit)

        // Only one source is searched, the file first; with neither extra no search runs.
        when {
            photoPath != null -> viewModel.search(File(photoPath).readBytes())
            imageUrl != null -> viewModel.search(imageUrl)
        }
    }

    private fun showAnchors(objects: List<PhotoSearchProduct>) {
        // Old anchors go first, so a later list replaces them rather than adding to them.
        binding.anchorsLayout.removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.photo_anchor_size)
        // Posted so the width and height read below come from a layout pass, rather than the 0 an
        // unmeasured view reports.
        binding.anchorsLayout.post {
            objects.forEach { found ->
                val anchor = View(this).apply {
                    setBackgroundResource(R.drawable.background_photo_anchor)
                    contentDescription = found.label
                    // A tap makes this object the selected one and loads its offers.
                    setSafeOnClickListener { viewModel.select(found) }
                }
                binding.anchorsLayout.addView(anchor, RelativeLayout.LayoutParams(size, size).apply {
                    // center holds fractions of the anchors area, and the margin puts the anchor's
                    // middle on that point. For example, x 0.5 in a 400 px wide layout with 40 px
                    // anchors gives 200 - 20 = 180.
                    leftMargin = (found.center.first * binding.anchorsLayout.width).toInt() - size / 2
                    topMargin = (found.center.second * binding.anchorsLayout.height).toInt() - size / 2
                })
            }
        }
    }

    /** The products offered for the chosen object. */
    private inner class AdsAdapter : RecyclerView.Adapter<AdsAdapter.AdViewHolder>() {
        private var ads: List<Ad> = emptyList()

        /**
         * Replaces the whole list and redraws every row.
         */
        fun submit(ads: List<Ad>) {
            this.ads = ads
            notifyDataSetChanged()
        }

        inner class AdViewHolder(val binding: ItemProductSearchBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AdViewHolder(ItemProductSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AdViewHolder, position: Int) = with(holder.binding) {
            val ad = ads[position]
            itemNameTextView.text = ad.title
            itemPriceTextView.text = ad.price
            /**
             * Images load through Glide tied to this activity.
             */
            productImageImageView.setUrlWithOwner(Glide.with(this@PhotoSearchResultsActivity), ad.imageUrl)
        }

        override fun getItemCount() = ads.size
    }
}
