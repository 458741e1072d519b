package co.belvirex.app.utils.listeners

import co.belvirex.app.models.ProductWithIntentParams
import co.belvirex.app.models.settings.SettingsBlock
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource
import com.shopify.buy3.Storefront

/** Told when an item of a list (a product, a collection, a block) is tapped. */
interface ItemsClickListener {
    /**
     * Every method does nothing by default, so a list overrides only the clicks it has.
     */
    fun onProductClicked(productWithIntentParams: ProductWithIntentParams) {}
    fun onCollectionClicked(collection: Storefront.Collection, source: CollectionViewSource) {}
    fun onBlockWithProductClicked(block: SettingsBlock, productViewSource: ProductViewSource) {}
    fun onWebPageClick(url: String) {}
    fun onProductVariantClicked(product: Storefront.Product, variantId: String?) {}
}
