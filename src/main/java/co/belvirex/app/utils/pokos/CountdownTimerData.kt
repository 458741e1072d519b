package co.belvirex.app.utils.pokos

/** The time left until a countdown's date, in whole days, hours, minutes and seconds. */
data class CountdownTimerData(
    val days: CountdownTimerUnit,
    val hours: CountdownTimerUnit,
    val minutes: CountdownTimerUnit,
    val seconds: CountdownTimerUnit
)

/** One part of the time left, shown as two digits. */
data class CountdownTimerUnit(val value: Long) {
    /**
     * For example, 5 gives "05"; 123 days stays "123".
     */
    override fun toString() = value.toString().padStart(2, '0')
}
