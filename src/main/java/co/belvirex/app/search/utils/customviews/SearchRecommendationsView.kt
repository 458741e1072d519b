/*
 * Titled list of recommended search terms. recommendationType sets the title, and searchTerms are
 * passed to a SearchRecommendationAdapter that init creates. init builds a new adapter whose list
 * is empty, so terms assigned before init stay only in this view's field until searchTerms is set
 * again.
 */
package co.belvirex.app.search.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.belvirex.app.search.R
import co.belvirex.app.search.databinding.ViewSearchRecommendationsBinding
import co.belvirex.app.search.utils.adapters.SearchRecommendationAdapter
import co.belvirex.app.search.utils.enums.SearchRecommendationType
import co.belvirex.app.search.utils.listeners.SearchRecommendationListener

internal class SearchRecommendationsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var adapter: SearchRecommendationAdapter? = null

    var recommendationType: SearchRecommendationType? = null
        set(value) {
            field = value
            // A null type, or one whose nameRes is null, sets the title to an empty string.
            binding.titleTextView.text = recommendationType?.nameRes?.let {
                context.getText(it)
            } ?: ""
        }
    private val binding: ViewSearchRecommendationsBinding = ViewSearchRecommendationsBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_search_recommendations, this, true)
    )

    var searchTerms = listOf<String>()
        set(value) {
            field = value
            // Before init the adapter is null, so the terms are only stored here.
            adapter?.searchTerms = value
        }

    fun init(listener: SearchRecommendationListener) {
        adapter = SearchRecommendationAdapter(listener)
        binding.recommendationsRecyclerView.adapter = adapter
    }

}
