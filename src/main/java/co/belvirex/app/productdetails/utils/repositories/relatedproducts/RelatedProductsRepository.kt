/*
 * Finds products related to a given product in two steps. First it asks the Nosto data source for
 * related product IDs, using the product's raw ID and the chosen relationship. Then it loads those
 * IDs as Storefront products. Both callback-based calls are awaited through SuspendAsyncHelper,
 * and a failure in either step becomes an empty list instead of an exception.
 */
package co.belvirex.app.productdetails.utils.repositories.relatedproducts

import co.belvirex.app.productdetails.utils.dataSources.nosto.NostoDataSource
import co.belvirex.app.productdetails.utils.dataSources.nosto.NostoDataSourceInterface
import co.belvirex.app.productdetailsmodels.models.blocks.NostoRelationship
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.helpers.RawIdHelper
import co.belvirex.app.utils.helpers.RawIdHelperInterface
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.utilities.LogInterface
import co.belvirex.utilities.Logger

import com.shopify.buy3.Storefront

class RelatedProductsRepository(
    private val relatedProductsDataSource: NostoDataSourceInterface = NostoDataSource,
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource,
    private val rawIdHelper: RawIdHelperInterface = RawIdHelper,
    private val logger: LogInterface = Logger
) : RelatedProductsRepositoryInterface {

    override suspend fun getRelatedProducts(
        product: Storefront.Product,
        relationship: NostoRelationship
    ): List<Storefront.Product> {
        // Any Throwable raised while awaiting the IDs is logged and replaced with an empty list,
        // and the second step still runs with that list.
        val productIds: List<String> = try {
            SuspendAsyncHelper.runAsSuspendAsync { success, failure ->
                relatedProductsDataSource.fetchRelatedProducts(rawIdHelper.rawId(product), relationship, success, failure)
            }
        } catch (e: Throwable) {
            logger.logError("RelatedProductsRepository", "Failed to fetch related products", e)
            emptyList()
        }

        return try {
            // Only the success callback is passed on here; an error thrown in this step returns an
            // empty list and, unlike the first step, is not logged.
            SuspendAsyncHelper.runAsSuspendAsync { success, _ ->
                productsDataSource.relatedProducts(productIds, success = success)
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
