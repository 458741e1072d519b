/*
 * Reads a product's countdown date from the first metafield with the countdown key, and asks the
 * state holder (set to the product-page mode by default) to turn it into the time left.
 */
package co.belvirex.app.utils.helpers.pdpcountdowntimerhelper

import co.belvirex.app.utils.helpers.countdowntimer.CountdownTimerStateHolder
import co.belvirex.app.utils.helpers.countdowntimer.CountdownTimerStateHolderInterface
import com.shopify.buy3.Storefront

class PDPCountdownTimerHelper(
    private val stateHolder: CountdownTimerStateHolderInterface = CountdownTimerStateHolder(isDashboard = false)
) : PDPCountdownTimerHelperInterface {

    override fun getCountdownDate(product: Storefront.Product): String? =
        product.metafields.firstOrNull { it.key == COUNTDOWN_TIMER_KEY }?.value

    /**
     * True only when the date parses, not merely when the metafield is there.
     */
    override fun hasCountdownTimerMetafield(product: Storefront.Product) =
        stateHolder.calculateRemainingTime(getCountdownDate(product)) != null

    /**
     * A past date comes back as all zeros, so the result is false; a date under a second away also
     * sums to zero and gives false.
     */
    override fun hasValidFutureMetafieldDate(product: Storefront.Product) =
        stateHolder.calculateRemainingTime(getCountdownDate(product))
            ?.let { it.days.value + it.hours.value + it.minutes.value + it.seconds.value > 0 } ?: false

    companion object {
        const val COUNTDOWN_TIMER_KEY = "countdown_timer"
    }
}
