package co.belvirex.app.utils.sealeds

/** Where the checkout's creation or update is. */
sealed class CheckoutLoadingState {
    object Idle : CheckoutLoadingState()
    object Loading : CheckoutLoadingState()
    object Loaded : CheckoutLoadingState()
    /**
     * Failed carries the throwable that ended the attempt.
     */
    data class Failed(val throwable: Throwable) : CheckoutLoadingState()
}
