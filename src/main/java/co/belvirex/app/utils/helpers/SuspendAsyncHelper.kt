package co.belvirex.app.utils.helpers

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Turns a call that answers through success and error callbacks into a suspending call. */
object SuspendAsyncHelper {

    /**
     * isActive drops a second callback, or one after cancellation, instead of resuming twice,
     * which would throw. Cancelling does not stop the work block started.
     */
    suspend fun <T> runAsSuspendAsync(
        block: (onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) -> Unit
    ): T = suspendCancellableCoroutine { continuation ->
        block(
            { result -> if (continuation.isActive) continuation.resume(result) },
            { error -> if (continuation.isActive) continuation.resumeWithException(error) }
        )
    }
}
