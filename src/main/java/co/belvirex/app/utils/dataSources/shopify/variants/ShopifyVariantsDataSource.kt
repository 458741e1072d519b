/*
 * Fetches product variants for a list of ids in one Storefront nodes query, turning raw numbers
 * into full ProductVariant ids. It hands back only the nodes that are variants, so ids that
 * resolve to nothing are dropped.
 */
package co.belvirex.app.utils.dataSources.shopify.variants

import co.belvirex.app.utils.dataSources.shopify.helper.ShopifyHelper
import co.belvirex.app.utils.dataSources.shopify.storefrontId
import com.shopify.buy3.Storefront

object ShopifyVariantsDataSource : VariantsDataSourceInterface {

    override fun findVariantsById(
        variantIds: List<String>,
        success: (List<Storefront.ProductVariant>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        ShopifyHelper.observableCall(
            Storefront.query { root -> root.nodes(variantIds.map { storefrontId("ProductVariant", it) }) { it.first(0) } },
            onResponse = { success(it.nodes.filterIsInstance<Storefront.ProductVariant>()) },
            onError = error
        )
    }
}
