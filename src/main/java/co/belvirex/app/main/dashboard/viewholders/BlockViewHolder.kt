/*
 * Base of the dashboard's block views: RecyclerView reuses each holder, and each subclass fills
 * its view from a block in bind.
 */
package co.belvirex.app.main.dashboard.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.utils.listeners.ItemsClickListener

/** A dashboard block's view. */
abstract class BlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(block: SettingsBlock, itemsClickListener: ItemsClickListener)
}
