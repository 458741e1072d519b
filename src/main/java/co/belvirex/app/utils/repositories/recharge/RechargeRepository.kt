package co.belvirex.app.utils.repositories.recharge

import co.belvirex.app.models.recharge.RechargeProduct
import com.shopify.buy3.Storefront

/**
 * Stand-in: Recharge is a subscription billing service, not rebuilt here. It is off, so no product
 * is sold by subscription and every add to cart is a one-time purchase.
 */
object RechargeRepository : RechargeRepositoryInterface {
    /**
     * Off: checkRechargeable returns null for every product, so nothing is offered by
     * subscription.
     */
    override val isEnabled: Boolean = false

    override fun checkRechargeable(product: Storefront.Product): RechargeProduct? = null
}
