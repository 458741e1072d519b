/*
 * Feeds a list of image strings to a RecyclerView. It creates one ImageCarouselViewHolder per row
 * using the shared Glide RequestManager, and hands each holder its string plus both optional click
 * callbacks.
 */
package co.belvirex.app.productdetails.utils.viewHolders

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

class ImageCarouselAdapter(
    private val glideManager: RequestManager,
    private val listener: ((String) -> Unit)? = null,
    private val listenerWithSharedElement: ((ImageView, String) -> Unit)? = null
) : RecyclerView.Adapter<ImageCarouselViewHolder>() {

    var images: List<String> = listOf()
        set(value) {
            field = value
            // Every assignment triggers a full rebind with no diffing, even when the new list
            // equals the old one.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCarouselViewHolder {
        return ImageCarouselViewHolder(glideManager, parent)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: ImageCarouselViewHolder, position: Int) {
        holder.setupView(images[position], listener, listenerWithSharedElement)
    }
}
