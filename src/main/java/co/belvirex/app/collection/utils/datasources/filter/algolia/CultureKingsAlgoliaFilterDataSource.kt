/*
 * Uses the base Algolia filtering but limits searches by the collection_handles field. It is
 * enabled only for the store its repository flag marks, and only while a products index exists.
 */
package co.belvirex.app.collection.utils.datasources.filter.algolia

import co.belvirex.app.utils.dataSources.sort.algolia.algoliainitializer.AlgoliaInitializerDataSource
import co.belvirex.app.utils.repositories.shopifystore.ShopifyStoreRepository
import com.shopify.buy3.Storefront

/** Culture Kings' Algolia index names a product's collections by handle in another field. */
class CultureKingsAlgoliaFilterDataSource : BaseAlgoliaFilterDataSource() {

    companion object {
        fun isEnabled() = ShopifyStoreRepository.isCultureKings && AlgoliaInitializerDataSource.getProductsIndex() != null
    }

    override val isEnabled: Boolean get() = Companion.isEnabled()

    /**
     * For the handle sale this gives collection_handles:"sale".
     */
    override fun collectionFilter(collection: Storefront.Collection) = "collection_handles:\"${collection.handle}\""
}
