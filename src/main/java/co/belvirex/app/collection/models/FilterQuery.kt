package co.belvirex.app.collection.models

import co.belvirex.app.models.settings.FilterCategory
import com.shopify.buy3.Storefront

/** The filters chosen for a collection's products: each category with its chosen filters. */
data class FilterQuery(
    val collection: Storefront.Collection?,
    val filterCategories: List<FilterCategory> = emptyList()
) {
    /**
     * False when there are no categories, or when every category's filter list is empty.
     */
    val hasFilters: Boolean get() = filterCategories.any { it.filters.isNotEmpty() }
}
