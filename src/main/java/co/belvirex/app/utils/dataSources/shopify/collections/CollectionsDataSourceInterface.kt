package co.belvirex.app.utils.dataSources.shopify.collections

import com.shopify.buy3.Storefront

interface CollectionsDataSourceInterface {

    /** The collection with that id (a raw number or a full id); throws when there is none. */
    suspend fun findCollectionById(collectionId: String): Storefront.Collection

    /**
     * The collection with that handle; throws when there is none.
     */
    suspend fun findCollectionByHandle(collectionHandle: String): Storefront.Collection

    /** The collections, in the order asked, each with its first productLimit products. */
    suspend fun getCollectionsWithProducts(collectionIds: List<Long>, productLimit: Int?): List<Storefront.Collection>
}
