/*
 * Base Algolia filtering that puts a colour category of the store's own filters ahead of the index
 * facets. A chosen colour filter is expanded into the product colours it covers before the facet
 * query is built.
 */
package co.belvirex.app.collection.utils.datasources.filter.algolia

import co.belvirex.app.collection.utils.sealedclasses.UrbanPlanetColorFilter
import co.belvirex.app.models.settings.Filter
import co.belvirex.app.models.settings.FilterCategory
import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository

/** Urban Planet offers its own colour filters, each covering several product colours. */
object UrbanPlanetAlgoliaFilterDataSource : BaseAlgoliaFilterDataSource() {

    private const val COLOR = "color"

    override val isEnabled: Boolean
        get() = ShopifyStoreRepository.isUrbanPlanet && AlgoliaInitializerDataSource.getProductsIndex() != null

    override fun extraCategories() = listOf(FilterCategory(COLOR, UrbanPlanetColorFilter.getCurrentStoreFilters()))

    /**
     * Only the category titled color is expanded, by filter name, which is empty when null. If a
     * name maps to black and charcoal, the query gets color:black and color:charcoal, ORed
     * together. Other categories keep their single value.
     */
    override fun facetValues(category: FilterCategory, filter: Filter): List<String> =
        if (category.title == COLOR) UrbanPlanetColorFilter.getColorsFromFilterName(filter.name.orEmpty())
        else super.facetValues(category, filter)
}
