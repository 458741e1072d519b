/*
 * Declares one suspending lookup of the products related to a product under a given relationship.
 */
package co.belvirex.app.productdetails.utils.repositories.relatedproducts

import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship
import com.shopify.buy3.Storefront

/** The products related to a product. */
interface RelatedProductsRepositoryInterface {
    suspend fun getRelatedProducts(product: Storefront.Product, relationship: NostoRelationship): List<Storefront.Product>
}
