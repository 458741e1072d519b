package co.belvirex.app.utils.helpers.countdowntimer

import co.belvirex.app.utils.pokos.CountdownTimerData

/**
 * A date in the past gives zeros, not null.
 */
interface CountdownTimerStateHolderInterface {
    /** The time left until countdownDate (ISO 8601); null when there is no valid date. */
    fun calculateRemainingTime(countdownDate: String?): CountdownTimerData?
}
