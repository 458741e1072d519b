/*
 * Wires a dashboard block's item view so that a click is routed to the ItemsClickListener
 * according to the block's action option. Collection and web-page clicks log an analytics event
 * before they are forwarded. Product clicks are forwarded without logging here.
 */
package co.belvirex.app.main.utils.extensions

import co.belvirex.app.main.dashboard.viewholders.BlockViewHolder
import co.belvirex.app.models.settings.ActionEnum
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.utils.analytics.AnalyticsHelper
import co.belvirex.app.utils.extensions.setSafeOnClickListener
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource

fun BlockViewHolder.setupClick(
        itemsClickListener: ItemsClickListener,
        block: SettingsBlock,
        collectionViewSource: CollectionViewSource,
        productViewSource: ProductViewSource,
) {
    itemView.setSafeOnClickListener {
        when (block.actionOption) {
            ActionEnum.COLLECTION -> {
                // Only the first linked collection is used. If the block has no collections, the
                // click does nothing, and no analytics event is logged either.
                block.collectionsObjects.firstOrNull()?.let { collection ->
                    AnalyticsHelper.newInstance().logCollectionBlockClicked(block, collection)
                    itemsClickListener.onCollectionClicked(collection, collectionViewSource)
                }
            }

            ActionEnum.PRODUCT -> {
                // The whole block is passed on, so the listener decides which product to open.
                itemsClickListener.onBlockWithProductClicked(block, productViewSource)
            }

            ActionEnum.WEB_PAGE -> {
                // A null destination makes the click a no-op for web-page blocks.
                block.destination?.let {
                    AnalyticsHelper.newInstance().logWebPageBlockClicked(block)
                    itemsClickListener.onWebPageClick(it)
                }
            }

            else -> {}
        }
    }
}
