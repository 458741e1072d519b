/*
 * Base Algolia filtering with the handle-based collection filter. It is enabled only when none of
 * the three store flags checked here is set and a products index exists, so it never overlaps the
 * three store-specific sources in this package.
 */
package co.belvirex.app.collection.utils.datasources.filter.algolia

import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository

/** Algolia filters for any store without a source of its own. */
object DefaultAlgoliaFilterDataSource : BaseAlgoliaFilterDataSource() {
    override val isEnabled: Boolean
        get() = !ShopifyStoreRepository.isFashionNovaProd && !ShopifyStoreRepository.isUrbanPlanet &&
            !ShopifyStoreRepository.isCultureKings && AlgoliaInitializerDataSource.getProductsIndex() != null
}
