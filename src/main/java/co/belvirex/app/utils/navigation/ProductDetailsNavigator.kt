/*
 * Builds and starts the product details intent. The activity is picked by whether the settings
 * carry product details blocks. The product travels as the object itself, an id or a handle, with
 * an optional variant, collection, page title, view source and plus-size flag. Both open methods
 * build their intent through getProductDetailsIntent.
 */
package co.belvirex.app.utils.navigation

import android.app.Activity
import android.content.Intent
import co.belvirex.app.utils.BelvirexConfiguration
import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** Opens a product's details screen, for the product itself, its id or its handle. */
object ProductDetailsNavigator {

    const val PRODUCT_DETAILS_ACTIVITY = "co.belvirex.app.productdetails.modules.details.ProductDetailsActivity"
    /** The screen of stores whose settings give no product details blocks. */
    const val LEGACY_PRODUCT_DETAILS_ACTIVITY = "co.belvirex.app.productdetails.modules.details.LegacyProductDetailsActivity"
    /**
     * Each of these keys is put on every intent; arguments that are not given go in as null, or as
     * false for plusSize.
     */
    const val EXTRA_PRODUCT = "product"
    const val EXTRA_PRODUCT_ID = "productId"
    const val EXTRA_PRODUCT_HANDLE = "productHandle"
    const val EXTRA_VARIANT_ID = "variantId"
    const val EXTRA_COLLECTION_ID = "collectionId"
    const val EXTRA_PAGE_TITLE = "pageTitle"
    const val EXTRA_SOURCE = "source"
    const val EXTRA_PLUS_SIZE = "plusSize"

    /**
     * Null settings or an empty block list picks the legacy screen, so a store without product
     * details blocks keeps the older layout.
     */
    fun getProductDetailsIntent(
        activity: Activity,
        productViewSource: ProductViewSource?,
        product: Storefront.Product? = null,
        productId: String? = null,
        productHandle: String? = null,
        variantId: String? = null,
        collectionId: String? = null,
        pageTitle: String? = null,
        plusSize: Boolean = false
    ): Intent = Intent().setClassName(
        activity.packageName,
        if (BelvirexConfiguration.getSettings()?.productDetailsBlocks.isNullOrEmpty()) LEGACY_PRODUCT_DETAILS_ACTIVITY else PRODUCT_DETAILS_ACTIVITY
    )
        .putExtra(EXTRA_PRODUCT, product)
        .putExtra(EXTRA_PRODUCT_ID, productId)
        .putExtra(EXTRA_PRODUCT_HANDLE, productHandle)
        .putExtra(EXTRA_VARIANT_ID, variantId)
        .putExtra(EXTRA_COLLECTION_ID, collectionId)
        .putExtra(EXTRA_PAGE_TITLE, pageTitle)
        .putExtra(EXTRA_SOURCE, productViewSource)
        .putExtra(EXTRA_PLUS_SIZE, plusSize)

    /**
     * No plusSize is passed on this path, so the intent always carries false for it.
     */
    fun openProductDetails(
        activity: Activity,
        productViewSource: ProductViewSource?,
        product: Storefront.Product? = null,
        productId: String? = null,
        productHandle: String? = null,
        variantId: String? = null,
        collectionId: String? = null,
        pageTitle: String? = null
    ) = activity.startActivity(
        getProductDetailsIntent(activity, productViewSource, product, productId, productHandle, variantId, collectionId, pageTitle)
    )

    /**
     * Sends no id, handle or variant, so those extras are null here; the result comes back to the
     * activity under requestCode.
     */
    fun openProductDetailsForResult(
        activity: Activity,
        productViewSource: ProductViewSource?,
        requestCode: Int,
        product: Storefront.Product?,
        collectionId: String?,
        pageTitle: String?,
        plusSize: Boolean
    ) = activity.startActivityForResult(
        getProductDetailsIntent(activity, productViewSource, product, collectionId = collectionId, pageTitle = pageTitle, plusSize = plusSize),
        requestCode
    )
}
