/*
 * Exposes the product of a given ProductDetailsViewModel as a mutable Kotlin property reference.
 * Both get and set go straight to that instance.
 */
package co.belvirex.app.productdetails.modules.details

import com.shopify.buy3.Storefront

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to ProductDetailsViewModel.product
internal class ProductVariantReference(model: ProductDetailsViewModel) : MutablePropertyReference0Impl(
    model,
    ProductDetailsViewModel::class.java,
    "product",
    "getProduct()Lcom/shopify/buy3/Storefront\$Product;",
    0
) {
    override fun get(): Any? = (receiver as ProductDetailsViewModel).product
    /**
     * A null value, or any value that is not a Storefront.Product, makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as ProductDetailsViewModel).product = value as Storefront.Product
    }
}
