/*
 * A sort option carrying the Storefront sort key and whether to reverse the order.
 */
package co.belvirex.app.collection.models.sort

import co.belvirex.datamodel.models.sort.BaseSortOption
import com.shopify.buy3.Storefront

class ShopifySortOption(
    title: String,
    val sortKey: Storefront.ProductCollectionSortKeys,
    val isReverse: Boolean
) : BaseSortOption(title)
