package co.belvirex.app.collection.utils.datasources.filter.shopify

import co.belvirex.app.collection.models.FilterQuery

object ShopifyFilterDataSource : BaseShopifyFilterDataSource() {
    private val isEnabledTemporal: Boolean
        get() = true

    override val isEnabled: Boolean
        get() = isEnabledTemporal


    /**
     * Uses the raw collection title as the tag, unescaped; a null collection or title drops the
     * clause.
     */
    override fun buildTitleTag(filterQuery: FilterQuery): String? {
        val collectionTitle = filterQuery.collection?.title
        return if (collectionTitle != null) "tag:${collectionTitle}" else null
    }
}
