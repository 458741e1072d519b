/*
 * Shows one carousel image, loaded through the given Glide request manager, and passes taps on to
 * up to two optional callbacks.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.view.ViewGroup
import android.widget.ImageView
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemImageCarouselBinding
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.viewholders.BaseViewHolder
import com.bumptech.glide.RequestManager

/** One image of a carousel; a tap hands its URL (and its view, for a shared transition) on. */
class ImageCarouselViewHolder(
    private val glideManager: RequestManager,
    parent: ViewGroup
) : BaseViewHolder(parent, R.layout.item_image_carousel) {

    private val binding = ItemImageCarouselBinding.bind(itemView)

    fun setupView(
        imageUrl: String,
        listener: ((String) -> Unit)?,
        listenerWithSharedElement: ((ImageView, String) -> Unit)?
    ) {
        binding.imageView.setUrlWithOwner(glideManager, imageUrl)
        // Each bind replaces the click listener, so a recycled holder reports only the URL of the
        // image it shows now. Both callbacks fire, the plain one first, and a null one is skipped.
        binding.imageView.setOnClickListener {
            listener?.invoke(imageUrl)
            listenerWithSharedElement?.invoke(binding.imageView, imageUrl)
        }
    }
}
