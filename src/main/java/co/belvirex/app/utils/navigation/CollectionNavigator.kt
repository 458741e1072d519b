/*
 * Builds the intent of the collection screen, naming the activity by a class-name string; the
 * constants are the keys of the extras it puts.
 */
package co.belvirex.app.utils.navigation

import android.content.Intent
import com.belvirex.tracker.events.CollectionViewSource
import com.shopify.buy3.Storefront

/** Opens a collection's screen. */
object CollectionNavigator {

    const val COLLECTION_ACTIVITY = "co.belvirex.app.collection.modules.collection.CollectionActivity"
    /**
     * The collection may be null when only an id is given; the id extra falls back to the
     * collection's id string, and the title extra to the collection's title.
     */
    const val EXTRA_COLLECTION = "collection"
    const val EXTRA_COLLECTION_ID = "collectionId"
    const val EXTRA_TITLE = "title"
    const val EXTRA_SOURCE = "source"

    /** The intent of the collection's screen, for the collection itself or only its id. */
    fun getCollectionActivityIntent(
        packageName: String,
        sourceType: CollectionViewSource,
        title: String?,
        collection: Storefront.Collection? = null,
        collectionId: String? = null
    ): Intent = Intent().setClassName(packageName, COLLECTION_ACTIVITY)
        .putExtra(EXTRA_COLLECTION, collection)
        .putExtra(EXTRA_COLLECTION_ID, collectionId ?: collection?.id?.toString())
        .putExtra(EXTRA_TITLE, title ?: collection?.title)
        .putExtra(EXTRA_SOURCE, sourceType)
}
