package co.belvirex.app.collection.utils.datasources.filter.shopify

import co.belvirex.app.collection.models.FilterQuery

object ShopifyFilterDataSource : BaseShopifyFilterDataSource() {
    private val isEnabledTemporal: Boolean
        get() = true

    override val isEnabled: Boolean
        get() = isEnabledTemporal


    /**
     * Uses the collection title as the tag, in quotes so a title of several words stays one tag; a
     * null collection or title drops the clause.
     */
    override fun buildTitleTag(filterQuery: FilterQuery): String? {
        val collectionTitle = filterQuery.collection?.title
        return if (collectionTitle != null) "tag:\"${collectionTitle}\"" else null
    }
}
