/*
 * Recycler view row showing one recommended search term. Assigning searchTerm updates the text at
 * once, and a tap hands the current term to the listener.
 */
package co.belvirex.app.search.utils.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.search.R
import co.belvirex.app.search.databinding.ItemSearchRecommendationBinding
import co.belvirex.app.search.utils.listeners.SearchRecommendationListener
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.extensions.setSafeOnClickListener

class SearchRecommendationViewHolder(parent: ViewGroup, listener: SearchRecommendationListener) :
    RecyclerView.ViewHolder(
        parent.inflate(
            R.layout.item_search_recommendation
        )
    ) {

    private val binding: ItemSearchRecommendationBinding =
        ItemSearchRecommendationBinding.bind(itemView)

    var searchTerm: String? = null
        set(value) {
            field = value
            // A null term is shown as empty text, because orEmpty turns null into an empty string.
            binding.searchTermTextView.text = field.orEmpty()
        }

    init {
        itemView.setSafeOnClickListener {
            // Taps are ignored while searchTerm is null. The term is read at tap time, so a
            // recycled row reports the last term assigned to it.
            searchTerm?.let(listener::onSearchRecommendationClicked)
        }
    }
}
