package co.belvirex.app.utils.adapterPatterns.cancellableRequest

/** A request in flight that can be cancelled. */
interface CancellableRequest {
    /**
     * Callers cancel a previous request before starting a new one.
     */
    fun cancel()
}

/** For work that is already done or cannot be cancelled: cancel does nothing. */
class CancellableDummyRequestAdapter : CancellableRequest {
    override fun cancel() = Unit
}
