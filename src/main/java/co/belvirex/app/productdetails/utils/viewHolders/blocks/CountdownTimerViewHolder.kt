/*
 * Shows a launch countdown. On bind it first draws the item's precomputed data, then a coroutine
 * scoped to the lifecycle owner works out the remaining time from the countdown date once a second
 * and redraws the four fields. One ticker job is kept per holder, and each bind cancels the
 * previous one, so a recycled holder never runs two loops. When all four parts reach zero, the
 * listener is told once and the loop ends.
 */
package co.belvirex.app.productdetails.utils.viewHolders.blocks

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import co.belvirex.app.productdetails.R
import co.belvirex.app.productdetails.databinding.ItemBlockCountdownTimerBinding
import co.belvirex.app.productdetails.modules.details.PDPStateListener
import co.belvirex.app.productdetails.utils.pokos.viewitems.CountdownTimerViewItem
import co.belvirex.app.productdetails.utils.pokos.viewitems.PDPBlockViewItem
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.helpers.countdowntimer.CountdownTimerStateHolder
import co.belvirex.app.utils.pokos.CountdownTimerData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** The time left until the product's launch, ticking each second while the screen is started. */
class CountdownTimerViewHolder(
    parent: ViewGroup,
    private val listener: PDPStateListener,
    private val lifecycleOwner: LifecycleOwner
) : PDPBlockViewHolder(parent.inflate(R.layout.item_block_countdown_timer)) {

    private val binding = ItemBlockCountdownTimerBinding.bind(itemView)
    private val stateHolder = CountdownTimerStateHolder(isDashboard = false)
    /**
     * The loop for the current bind; null until the first CountdownTimerViewItem is bound.
     */
    private var ticker: Job? = null

    override fun setViewItem(item: PDPBlockViewItem?) {
        val countdown = item as? CountdownTimerViewItem ?: return
        binding.headlineTextView.text = countdown.title
        show(countdown.data)
        // Cancelling before launching stops the ticking for the item this holder showed before.
        ticker?.cancel()
        // launchWhenStarted suspends the block while the owner is below STARTED, and the lifecycle
        // scope cancels it when the owner is destroyed.
        ticker = lifecycleOwner.lifecycleScope.launchWhenStarted {
            while (true) {
                // A null result ends the loop silently, without telling the listener that the
                // countdown finished.
                val data = stateHolder.calculateRemainingTime(countdown.countdownDate) ?: return@launchWhenStarted
                show(data)
                // Finished only when every part is zero. For example, 0 d 0 h 0 m 1 s sums to 1
                // and ticks once more, while 0 d 0 h 0 m 0 s sums to 0L and ends the loop.
                if (data.days.value + data.hours.value + data.minutes.value + data.seconds.value == 0L) {
                    listener.onCountdownTimerFinished()
                    return@launchWhenStarted
                }
                // The remaining time is taken from countdownDate again on each pass, not counted
                // down locally.
                delay(1000)
            }
        }
    }

    private fun show(data: CountdownTimerData) {
        binding.daysView.text = data.days.toString()
        binding.hoursView.text = data.hours.toString()
        binding.minutesView.text = data.minutes.toString()
        binding.secondsView.text = data.seconds.toString()
    }
}
