/*
 * Shows a list of search-term strings in a RecyclerView. Every row is a
 * SearchRecommendationViewHolder built with the same listener, and assigning searchTerms redraws
 * the list.
 */
package co.belvirex.app.search.utils.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.search.utils.listeners.SearchRecommendationListener
import co.belvirex.app.search.utils.viewholders.SearchRecommendationViewHolder

internal class SearchRecommendationAdapter(
    private val listener: SearchRecommendationListener
) : RecyclerView.Adapter<SearchRecommendationViewHolder>() {

    var searchTerms = listOf<String>()
        set(value) {
            field = value
            // Each assignment refreshes every row, even when the new list equals the old one,
            // because no difference between the lists is worked out.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchRecommendationViewHolder = SearchRecommendationViewHolder(parent, listener)

    override fun onBindViewHolder(
        holder: SearchRecommendationViewHolder,
        position: Int
    ) {
        // getOrNull yields null instead of throwing if position is past the end of the list.
        holder.searchTerm = searchTerms.getOrNull(position)
    }

    override fun getItemCount(): Int = searchTerms.size
}
