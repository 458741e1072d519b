package co.belvirex.app.utils.dataSources.shopify.variants

import com.shopify.buy3.Storefront

/**
 * Variant lookups whose answers come through callbacks.
 */
interface VariantsDataSourceInterface {

    /** The variants with those ids (raw numbers or full ids), each with its product. */
    fun findVariantsById(
        variantIds: List<String>,
        success: (List<Storefront.ProductVariant>) -> Unit,
        error: (Throwable) -> Unit
    )
}
