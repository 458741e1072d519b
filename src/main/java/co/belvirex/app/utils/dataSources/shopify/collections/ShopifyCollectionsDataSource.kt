/*
 * Looks up Storefront collections by id, by handle or by a list of ids. Each callback-style
 * ShopifyHelper query is wrapped into a suspend call through SuspendAsyncHelper, and absent
 * results become exceptions or are filtered out.
 */
package co.belvirex.app.utils.dataSources.shopify.collections

import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.dataSources.shopify.storefrontId
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.sealeds.exceptions.FailedToFindDataException
import com.shopify.buy3.Storefront

object ShopifyCollectionsDataSource : CollectionsDataSourceInterface {

    /**
     * The number of products fetched with each collection; single lookups always use it, and list
     * lookups use it when no limit is given.
     */
    private const val DEFAULT_PRODUCT_LIMIT = 20

    private suspend fun query(query: Storefront.QueryRootQuery): Storefront.QueryRoot =
        SuspendAsyncHelper.runAsSuspendAsync { success, failure ->
            ShopifyHelper.observableCall(query, onResponse = success, onError = failure)
        }

    /**
     * A raw number such as 123 gets the full Collection id prefix from storefrontId, while a full
     * id passes through unchanged. A node that is absent or is not a collection throws
     * FailedToFindCollectionException.
     */
    override suspend fun findCollectionById(collectionId: String): Storefront.Collection =
        query(Storefront.query { root ->
            root.node(storefrontId("Collection", collectionId)) { it.first(DEFAULT_PRODUCT_LIMIT) }
        }).node as? Storefront.Collection ?: throw FailedToFindDataException.FailedToFindCollectionException()

    override suspend fun findCollectionByHandle(collectionHandle: String): Storefront.Collection =
        query(Storefront.query { root ->
            root.collectionByHandle(collectionHandle) { it.first(DEFAULT_PRODUCT_LIMIT) }
        }).collectionByHandle ?: throw FailedToFindDataException.FailedToFindCollectionException()

    override suspend fun getCollectionsWithProducts(
        collectionIds: List<Long>,
        productLimit: Int?
    ): List<Storefront.Collection> =
        query(Storefront.query { root ->
            root.nodes(collectionIds.map { storefrontId("Collection", it.toString()) }) {
                // A null limit falls back to 20. The result keeps only nodes that are collections,
                // so ids that resolve to nothing are dropped.
                it.first(productLimit ?: DEFAULT_PRODUCT_LIMIT)
            }
        }).nodes.filterIsInstance<Storefront.Collection>()
}
