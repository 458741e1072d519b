/*
 * Reads the product-details blocks from the app settings and answers which variant selectors they
 * include. It also fronts the products data source to fetch a product, read its options and
 * sister-products option, and list its image URLs. Both dependencies are constructor parameters
 * with defaults, so other implementations can be passed in.
 */
package co.belvirex.app.productdetails.utils.repositories.blocks

import co.belvirex.app.models.productoption.ProductOption
import co.belvirex.app.models.productoption.ProductOptionValue
import co.belvirex.app.productdetails.utils.enums.PDPViewType
import co.belvirex.app.productdetailsmodels.models.blocks.PDPBlock
import co.belvirex.app.utils.BelvirexConfiguration
import co.belvirex.app.utils.BelvirexConfigurationInterface
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.extensions.shopify.getImagesUrls
import co.belvirex.app.utils.helpers.SuspendAsyncHelper
import co.belvirex.app.utils.sealeds.exceptions.FailedToFindDataException
import com.google.gson.Gson
import com.shopify.buy3.Storefront

/** The product details blocks of the settings, and the product data they show. */
class PDPBlocksRepository(
    private val belvirexConfiguration: BelvirexConfigurationInterface = BelvirexConfiguration,
    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource
) {

    /**
     * Null settings give an empty list, and every check below is then false.
     */
    fun getBlocks(): List<PDPBlock> = belvirexConfiguration.settings?.productDetailsBlocks.orEmpty()

    /**
     * Reads the settings again on each call and converts each block's key through
     * PDPViewType.fromKey.
     */
    private fun hasBlock(type: PDPViewType) = getBlocks().any { PDPViewType.fromKey(it.type) == type }

    fun hasInlineVariantSelector() = hasBlock(PDPViewType.VARIANT_INLINE)

    fun hasDropdownVariantSelector() = hasBlock(PDPViewType.VARIANT_DROPDOWN)

    fun containsVariantSelectionBlock() = hasInlineVariantSelector() || hasDropdownVariantSelector()

    /** The product by id, else by handle; a product that is not found is an error. */
    suspend fun fetchProduct(productId: String?, productHandle: String?, variantId: String?): Storefront.Product =
        SuspendAsyncHelper.runAsSuspendAsync<Storefront.Product?> { success, error ->
            when {
                // An id wins: when both an id and a handle are given, only the id is used.
                productId != null -> productsDataSource.findProductById(productId, true, success, error)
                // With neither, success(null) makes the result null, which throws
                // FailedToFindProductException just as a null from the source does.
                productHandle != null -> productsDataSource.findProductByHandle(productHandle, true, success, error)
                else -> success(null)
            }
        } ?: throw FailedToFindDataException.FailedToFindProductException()

    /**
     * Keeps the product's order of options and of their values.
     */
    fun getProductOptions(product: Storefront.Product): List<ProductOption> =
        product.options.map { option -> ProductOption(option.name, option.values.map(::ProductOptionValue)) }

    /** The product's sister products (its "sister_products" metafield: [{"name", "handle"}]), as an option. */
    fun getSisterProductOption(product: Storefront.Product): ProductOption? {
        val json = product.metafields.firstOrNull { it.key == SISTER_PRODUCTS_KEY }?.value ?: return null
        val sisters = Gson().fromJson(json, Array<SisterProductEntry>::class.java).orEmpty()
        // The option is named by the metafield key; an empty array such as "[]" gives null rather
        // than an option with no values.
        return ProductOption(SISTER_PRODUCTS_KEY, sisters.map { ProductOptionValue(it.name, it.handle) }).takeIf { sisters.isNotEmpty() }
    }

    fun getImagesUrls(product: Storefront.Product, isFromPlusSizeCollection: Boolean): List<String> =
        product.getImagesUrls(isFromPlusSizeCollection)

    /**
     * The defaults give Gson a no-argument constructor; JSON keys other than name and handle are
     * ignored.
     */
    private class SisterProductEntry(val name: String = "", val handle: String? = null)

    companion object {
        const val SISTER_PRODUCTS_KEY = "sister_products"
    }
}
