/*
 * Wraps a possibly null Algolia request; cancel does nothing when it is null.
 */
package co.belvirex.app.utils.adapterPatterns.cancellableRequest

import com.algolia.search.saas.Request

/** Cancels an Algolia request. */
class CancellableAlgoliaRequestAdapter(private val request: Request?) : CancellableRequest {
    override fun cancel() {
        request?.cancel()
    }
}
