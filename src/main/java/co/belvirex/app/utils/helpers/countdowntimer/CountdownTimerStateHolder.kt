package co.belvirex.app.utils.helpers.countdowntimer

import co.belvirex.app.utils.pokos.CountdownTimerData
import co.belvirex.app.utils.pokos.CountdownTimerUnit
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Works out the time left until a countdown's date; a date in the past gives all zeros.
 * isDashboard tells whether the timer belongs to a dashboard block or to a product's page.
 */
class CountdownTimerStateHolder(
    val isDashboard: Boolean,
    private val now: () -> Long = System::currentTimeMillis
) : CountdownTimerStateHolderInterface {

    override fun calculateRemainingTime(countdownDate: String?): CountdownTimerData? {
        // A date no format can parse gives null, not zeros.
        val end = countdownDate?.let(::parse) ?: return null
        // For example, 90061000 ms left gives 1 day, 1 hour, 1 minute, 1 second.
        val left = (end - now()).coerceAtLeast(0L)
        return CountdownTimerData(
            CountdownTimerUnit(TimeUnit.MILLISECONDS.toDays(left)),
            CountdownTimerUnit(TimeUnit.MILLISECONDS.toHours(left) % 24),
            CountdownTimerUnit(TimeUnit.MILLISECONDS.toMinutes(left) % 60),
            CountdownTimerUnit(TimeUnit.MILLISECONDS.toSeconds(left) % 60)
        )
    }

    /**
     * The order matters. parse(String) ignores trailing text, so the form without an offset would
     * also accept "...T10:00:00+02:00" and drop the offset. Dates without an offset use the
     * device's time zone.
     */
    private fun parse(date: String): Long? = FORMATS.firstNotNullOfOrNull { format ->
        try {
            // A new SimpleDateFormat per parse, since instances are not thread-safe.
            SimpleDateFormat(format, Locale.US).parse(date)?.time
        } catch (e: ParseException) {
            null
        }
    }

    private companion object {
        val FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
    }
}
