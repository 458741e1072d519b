/*
 * Supplies the Shopify tag search only when the configured store is "chubbies", mapping collection
 * titles to tags through a fixed lookup.
 */
package co.belvirex.app.collection.utils.datasources.filter.shopify

import co.belvirex.app.collection.models.FilterQuery
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.constants.StoresConstants

object ChubbiesShopifyFilterDataSource : BaseShopifyFilterDataSource() {

    override val isEnabled: Boolean
        get() = BelvirexConfiguration.getApp()?.shopifyStore == "chubbies"

    override fun buildTitleTag(filterQuery: FilterQuery): String? {
        // An unmapped or missing title returns null, so no title clause is added.
        val tag = StoresConstants.ChubbiesConstants.tags[filterQuery.collection?.title.orEmpty()]
        return if (tag != null) "tag:$tag" else null
    }
}
