/*
 * Maps each block's type string to a DashboardBlockType and uses the enum's ordinal as the
 * RecyclerView view type. Creation turns that int back into the type to pick a view holder.
 * Binding goes through BlockViewHolder with the shared click listener.
 */
package co.belvirex.app.main.dashboard.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.main.dashboard.viewholders.BannerViewHolder
import co.belvirex.app.main.dashboard.viewholders.BlockViewHolder
import co.belvirex.app.main.dashboard.viewholders.CollectionsCarouselViewHolder
import co.belvirex.app.main.dashboard.viewholders.CountdownTimerViewHolder
import co.belvirex.app.main.dashboard.viewholders.ProductsGridBlockViewHolder
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.search.utils.listeners.SearchBarListener
import co.belvirex.app.search.utils.viewholders.SearchBarViewHolder
import co.belvirex.app.utils.helpers.DashboardBlockType
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.bumptech.glide.RequestManager

/** The blocks of a dashboard tab, each in the view of its type. */
class DashboardBlocksAdapter(
    private val glideManager: RequestManager,
    private val itemsClickListener: ItemsClickListener,
    private val searchBarListener: SearchBarListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws every row. Single-row updates come from the fragment calling
     * notifyItemChanged.
     */
    var blocks: List<SettingsBlock> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The ordinal is turned back into a type through values() in onCreateViewHolder, so both sides
     * use the same enum order.
     */
    override fun getItemViewType(position: Int) = DashboardBlockType.fromString(blocks[position].type).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (DashboardBlockType.values()[viewType]) {
            DashboardBlockType.SEARCH_BAR -> SearchBarViewHolder(parent, searchBarListener)
            DashboardBlockType.COLLECTIONS_CAROUSEL, DashboardBlockType.UGC ->
                CollectionsCarouselViewHolder(glideManager, parent)
            DashboardBlockType.FEATURED_PRODUCTS_GRID, DashboardBlockType.RECENTLY_VIEWED ->
                ProductsGridBlockViewHolder(glideManager, parent, horizontal = false)
            DashboardBlockType.SINGLE_COLLECTION_CAROUSEL -> ProductsGridBlockViewHolder(glideManager, parent, horizontal = true)
            DashboardBlockType.COUNTDOWN_TIMER -> CountdownTimerViewHolder(parent)
            // Unknown types fall back to the banner holder.
            DashboardBlockType.BANNER, DashboardBlockType.UNKNOWN -> BannerViewHolder(glideManager, parent)
        }

    /**
     * A holder that is not a BlockViewHolder gets no block data here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BlockViewHolder)?.bind(blocks[position], itemsClickListener)
    }

    override fun getItemCount() = blocks.size
}
