package co.belvirex.app.utils.repositories.googlepayrepository

/**
 * Stand-in: Google Pay is a payment service, not rebuilt here. It is never offered, so nothing is
 * paid through it.
 */
object GooglePayCheckoutRepository {
    /**
     * Constant false: nothing in this code turns Google Pay on.
     */
    val isGooglePayEnabled: Boolean = false
}
