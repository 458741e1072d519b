/*
 * Finds the other colors of a product by searching the store for products that share its style
 * tag. The style tag is the first of the product's tags that starts with the prefix from the theme
 * options. When the theme options give no prefix, the feature is off. The callback-style Shopify
 * query is turned into a suspend call through SuspendAsyncHelper.
 */
package co.belvirex.app.utils.repositories.coloredproducts

import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.dataSources.shopify.products.ProductQueries
import co.belvirex.app.utils.extensions.shopify.getProductsItems
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import com.shopify.buy3.Storefront

/** The products of one style in its other colors. */
interface ColoredProductsRepositoryInterface {
    fun isEnabled(): Boolean
    suspend fun fetchColoredProducts(product: Storefront.Product): List<Storefront.Product>
}

/** Colors through the store's search: the products tagged with the product's style tag (theme option coloredProductsTagPrefix). */
object ColoredProductsRepository : ColoredProductsRepositoryInterface {
    /**
     * Re-read from the configuration on each access, so isEnabled and fetchColoredProducts always
     * use the current theme options.
     */
    private val prefix get() = BelvirexConfiguration.getThemeOptions()?.coloredProductsTagPrefix

    /**
     * The largest number of products that the search asks for.
     */
    private const val PAGE_SIZE = 20

    override fun isEnabled() = prefix != null

    override suspend fun fetchColoredProducts(product: Storefront.Product): List<Storefront.Product> {
        // For example, with prefix "style-" and tags ["new", "style-42"], the search is
        // "tag:style-42". With no matching tag, or no prefix at all, only the product itself is
        // returned and no search is run.
        val styleTag = product.tags.firstOrNull { tag -> prefix?.let(tag::startsWith) == true } ?: return listOf(product)
        return SuspendAsyncHelper.runAsSuspendAsync { success, error ->
            ShopifyHelper.observableCall(ProductQueries.searchProductsQuery("tag:$styleTag", true, PAGE_SIZE, null), { success(it.products.getProductsItems()) }, error)
        }
    }
}
