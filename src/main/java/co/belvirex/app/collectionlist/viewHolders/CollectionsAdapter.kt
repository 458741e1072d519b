/*
 * Shows a search bar row followed by one row per collection item in a RecyclerView.
 * getItemViewType picks the row type by position, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder subtracts the offset to find the item for a position. Assigning a new list
 * refreshes every row.
 */
package co.belvirex.app.collectionlist.viewHolders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.belvirex.app.collectionlist.CollectionItem
import co.belvirex.app.collectionlist.enums.CollectionItemViewType
import co.belvirex.app.collectionlist.listeners.OnCollectionItemClickListener
import co.belvirex.app.search.utils.listeners.SearchBarListener
import co.belvirex.app.search.utils.viewholders.SearchBarViewHolder
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.utilities.helpers.safeLet

import com.bumptech.glide.RequestManager

internal class CollectionsAdapter(
    private val glideManager: RequestManager,
    private val itemsClickListener: OnCollectionItemClickListener,
    private val searchBarListener: SearchBarListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The first row is the search bar header
    private val offset = 1

    var collectionItems: List<CollectionItem> = listOf()
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == CollectionItemViewType.HEADER.value) {
            SearchBarViewHolder(parent, searchBarListener)
        } else {
            CollectionsItemViewHolder(glideManager, parent)
        }
    }

    /**
     * The header row is always counted, so an empty list still shows the search bar; three items
     * give four rows.
     */
    override fun getItemCount() = collectionItems.size + offset

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The header holder gets no binding here.
            if(getItemViewType(position) == CollectionItemViewType.ITEM.value) {
                // Position 1 maps to index 0; if the index is out of range or the holder has
                // another type, the row is left unbound.
                safeLet(collectionItems.getOrNull(position - offset), holder as? CollectionsItemViewHolder) { unwrappedCollectionItem, unwrappedHolder ->
                    unwrappedHolder.setupView(unwrappedCollectionItem)
                    // The listener is set again on each bind, so a recycled holder reports the
                    // item it now shows.
                    unwrappedHolder.itemView.setSafeOnClickListener {
                        itemsClickListener.onCollectionItemClick(unwrappedCollectionItem)
                    }
                }
            }
    }

    override fun getItemViewType(position: Int) = if(position == 0) CollectionItemViewType.HEADER.value else CollectionItemViewType.ITEM.value
}
