package co.belvirex.app.models.cart

import co.belvirex.app.models.recharge.RechargeProduct
import com.shopify.buy3.Storefront
import java.io.Serializable

/** A cart line: a product's variant, how many of it, and the subscription chosen for it, if any. */
data class CartItem(
    val product: Storefront.Product,
    val variant: Storefront.ProductVariant,
    var quantity: Int = 1,
    var rechargeProduct: RechargeProduct? = null,
    val isFromFavorites: Boolean = false
) : Serializable
