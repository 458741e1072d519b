package co.belvirex.app.models.recharge

import co.belvirex.app.models.cart.CartItem
import co.belvirex.app.utils.pokos.RechargeSubscriptionOption
import java.io.Serializable

/**
 * A product sold by subscription through Recharge, with the purchase type and delivery interval a
 * shopper chose for it.
 */
data class RechargeProduct(
    val orderIntervals: List<String> = emptyList(),
    var selectedPurchaseType: String? = null,
    var selectedIntervalFrequency: String? = null
) : Serializable {

    /** A one-time purchase, then a subscription for each delivery interval. */
    fun getSubscriptionOptions(cartItem: CartItem): List<RechargeSubscriptionOption> =
        listOf(RechargeSubscriptionOption(ONE_TIME, null)) +
            orderIntervals.map { RechargeSubscriptionOption(SUBSCRIPTION, it) }

    /**
     * The one-time option always comes first. With orderIntervals ["2", "4"], the options are
     * onetime, then subscription "2", then subscription "4".
     */
    companion object {
        const val ONE_TIME = "onetime"
        const val SUBSCRIPTION = "subscription"
    }
}
