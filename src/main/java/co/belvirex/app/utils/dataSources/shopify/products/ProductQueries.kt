package co.belvirex.app.utils.dataSources.shopify.products

import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID

/** The Storefront queries for products. */
object ProductQueries {

    /** A page of the products that match term; sold-out ones only when displaySoldOut. */
    fun searchProductsQuery(
        term: String,
        displaySoldOut: Boolean,
        pageSize: Int,
        cursor: String?
    ): Storefront.QueryRootQuery = Storefront.query { root ->
        root.products { args ->
            args.first(pageSize)
                .after(cursor)
                .query(if (displaySoldOut) term else "($term) AND available_for_sale:true")
                .sortKey(Storefront.ProductSortKeys.RELEVANCE)
        }
    }

    /** A page of a collection's products in the given order. */
    fun queryForProducts(
        collectionId: ID,
        count: Int,
        cursor: String?,
        sortKey: Storefront.ProductCollectionSortKeys,
        reverse: Boolean
    ): Storefront.QueryRootQuery = Storefront.query { root ->
        root.node(collectionId) { args -> args.first(count).after(cursor).sortKey(sortKey).reverse(reverse) }
    }
}
