/*
 * Declares whether subscriptions are on and how to look up a product's subscription data.
 */
package co.belvirex.app.utils.repositories.recharge

import co.belvirex.app.models.recharge.RechargeProduct
import com.shopify.buy3.Storefront

/** Subscriptions through Recharge. */
interface RechargeRepositoryInterface {
    val isEnabled: Boolean
    fun checkRechargeable(product: Storefront.Product): RechargeProduct?
}
