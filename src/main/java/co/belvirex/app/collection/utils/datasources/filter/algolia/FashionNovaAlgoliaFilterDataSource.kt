/*
 * Base Algolia filtering that limits searches by numeric collection id. It is enabled only for the
 * store its flag marks, and only while a products index exists.
 */
package co.belvirex.app.collection.utils.datasources.filter.algolia

import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import com.shopify.buy3.Storefront

/** Fashion Nova's Algolia index names a product's collections by id. */
object FashionNovaAlgoliaFilterDataSource : BaseAlgoliaFilterDataSource() {
    override val isEnabled: Boolean
        get() = ShopifyStoreRepository.isFashionNovaProd && AlgoliaInitializerDataSource.getProductsIndex() != null

    /**
     * Keeps only what follows the last slash of the id, with no quotes, so an id ending in /42
     * gives collection_ids:42.
     */
    override fun collectionFilter(collection: Storefront.Collection) =
        "collection_ids:${collection.id.toString().substringAfterLast('/')}"
}
