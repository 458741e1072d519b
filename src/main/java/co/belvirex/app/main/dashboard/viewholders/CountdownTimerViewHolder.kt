/*
 * Shows a block's title and the time left, split into day, hour, minute and second counts, each
 * beside its unit label, and wires the block's tap through setupClick. The counts come from
 * countdownTimerData, which the block already holds; bind only displays them and does not make
 * them tick.
 */
package co.belvirex.app.main.dashboard.viewholders

import android.view.ViewGroup
import co.belvirex.app.main.R
import co.belvirex.app.main.databinding.ItemDashboardCountdownTimerBinding
import co.belvirex.app.main.utils.extensions.setupClick
import co.belvirex.app.models.settings.SettingsBlock
import co.belvirex.app.utils.extensions.inflate
import co.belvirex.app.utils.listeners.ItemsClickListener
import com.belvirex.tracker.events.CollectionViewSource
import com.belvirex.tracker.events.ProductViewSource

/** The time left until the block's date. */
class CountdownTimerViewHolder(parent: ViewGroup) :
    BlockViewHolder(parent.inflate(R.layout.item_dashboard_countdown_timer)) {

    private val binding = ItemDashboardCountdownTimerBinding.bind(itemView)

    override fun bind(block: SettingsBlock, itemsClickListener: ItemsClickListener) {
        binding.textViewTitle.text = block.title
        // With no countdownTimerData the four counts are not set, so a reused holder keeps
        // whatever numbers it showed for its previous block.
        block.countdownTimerData?.let { time ->
            binding.daysNumberTextView.text = time.days.toString()
            binding.hoursNumberTextView.text = time.hours.toString()
            binding.minutesNumberTextView.text = time.minutes.toString()
            binding.secondsNumberTextView.text = time.seconds.toString()
        }
        binding.dayTextView.setText(R.string.countdown_days)
        binding.hourTextView.setText(R.string.countdown_hours)
        binding.minuteTextView.setText(R.string.countdown_minutes)
        binding.secondTextView.setText(R.string.countdown_seconds)
        setupClick(itemsClickListener, block, CollectionViewSource.dashboard_block, ProductViewSource.dashboard_block)
    }
}
