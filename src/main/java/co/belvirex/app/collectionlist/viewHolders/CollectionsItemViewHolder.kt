/*
 * Inflates the item_collection row and fills it from a CollectionItem, loading both images through
 * the Glide request manager it is given.
 */
package co.belvirex.app.collectionlist.viewHolders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.collectionlist.CollectionItem
import co.belvirex.app.collectionlist.R
import co.belvirex.app.collectionlist.databinding.ItemCollectionBinding
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setUrlWithOwner
import co.belvirex.app.utils.extensions.shopify.getProductsItems
import co.belvirex.app.utils.extensions.shopify.image
import com.bumptech.glide.RequestManager

/** A row of the collections list: its title, its collection's image and first product's image. */
internal class CollectionsItemViewHolder(private val glideManager: RequestManager, parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.item_collection)) {

    private val binding = ItemCollectionBinding.bind(itemView)

    fun setupView(collectionItem: CollectionItem) {
        binding.itemTitle.text = collectionItem.title
        // An item without a collection passes a null URL.
        binding.collectionImageView.setUrlWithOwner(glideManager, collectionItem.collection?.image?.url)
        // Only the first of the collection's product items is used. A collection with no products,
        // or no collection at all, passes null.
        binding.productImage.setUrlWithOwner(glideManager, collectionItem.collection?.getProductsItems()?.firstOrNull()?.image)
    }
}
