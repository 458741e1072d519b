/*
 * Keeps up to 20 product ids in private shared preferences as one comma-joined string. saveItem
 * moves the viewed product to the front of that list. getItems loads the products for the saved
 * ids through the products data source and reports them through callbacks.
 */
package co.belvirex.app.utils.repositories.recentlyviewed

import android.content.Context
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.utils.dataSources.shopify.products.ProductsDataSourceInterface
import co.belvirex.app.utils.dataSources.shopify.products.ShopifyProductsDataSource
import co.belvirex.app.utils.pokos.ProductWithVariantId
import com.shopify.buy3.Storefront

/** The products a user viewed, kept on the device as their ids, most recent first. */
object RecentlyViewedRepository : RecentlyViewedRepositoryInterface {

    private const val PREFERENCES = "recently_viewed"
    private const val KEY_IDS = "product_ids"
    private const val MAX_ITEMS = 20

    private val productsDataSource: ProductsDataSourceInterface = ShopifyProductsDataSource

    private val preferences
        get() = BelvirexBaseApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Empty segments are dropped, so a missing or blank stored value gives an empty list.
     */
    private fun ids(): List<String> =
        preferences.getString(KEY_IDS, null)?.split(',')?.filter { it.isNotEmpty() }.orEmpty()

    override fun getItems(success: (List<ProductWithVariantId>) -> Unit, error: (Throwable) -> Unit) {
        val ids = ids()
        // When no ids are stored, success is called with an empty list and no request is made.
        if (ids.isEmpty()) return success(emptyList())
        productsDataSource.relatedProducts(ids, { products ->
            success(products.map { ProductWithVariantId(it, null) })
        }, error)
    }

    override fun saveItem(product: Storefront.Product) {
        val id = product.id.toString()
        // For example, with stored [b, c], saving c gives [c, b]. When a 21st distinct product is
        // saved, the oldest id falls off the end.
        val ids = (listOf(id) + ids().filter { it != id }).take(MAX_ITEMS)
        // apply() writes in the background, so the new list is visible to ids() at once but may
        // not be on disk yet.
        preferences.edit().putString(KEY_IDS, ids.joinToString(",")).apply()
    }
}
