/*
 * Pairs each sort choice's label resource with the Shopify collection sort key and the reverse
 * flag that a products request needs.
 */
package co.belvirex.app.collection.utils.enums

import androidx.annotation.StringRes
import co.belvirex.app.R
import com.shopify.buy3.Storefront

/** The orders Shopify offers for a collection's products. */
enum class ShopifySortOptionType(
    @StringRes val title: Int,
    val sortKey: Storefront.ProductCollectionSortKeys,
    val isReverse: Boolean
) {
    FEATURED(R.string.sort_featured, Storefront.ProductCollectionSortKeys.COLLECTION_DEFAULT, false),
    BEST_SELLING(R.string.sort_best_selling, Storefront.ProductCollectionSortKeys.BEST_SELLING, false),
    PRICE_LOW_TO_HIGH(R.string.sort_price_low_to_high, Storefront.ProductCollectionSortKeys.PRICE, false),
    /**
     * Uses the same PRICE key as the ascending option. Only the reverse flag puts the highest
     * price first.
     */
    PRICE_HIGH_TO_LOW(R.string.sort_price_high_to_low, Storefront.ProductCollectionSortKeys.PRICE, true),
    /**
     * CREATED reversed puts the most recently created products first.
     */
    NEWEST(R.string.sort_newest, Storefront.ProductCollectionSortKeys.CREATED, true),
    ALPHABETICAL(R.string.sort_alphabetical, Storefront.ProductCollectionSortKeys.TITLE, false)
}
