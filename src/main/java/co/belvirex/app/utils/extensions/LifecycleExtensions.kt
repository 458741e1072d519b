package co.belvirex.app.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.belvirex.app.utils.helpers.SingleLiveEvent

/** Observes the pair's LiveData for as long as this owner lives, handing each value (but null) on. */
fun <T> LifecycleOwner.setupObserver(pair: Pair<LiveData<T>, (T) -> Unit>) =
    setupObserver(this, pair)

/**
 * Without this JvmName, it would clash on the JVM with the extension above, which has the same
 * parameters.
 */
@JvmName("setupObserverFor")
fun <T> setupObserver(owner: LifecycleOwner, pair: Pair<LiveData<T>, (T) -> Unit>) {
    // Null values are skipped and never reach the handler.
    pair.first.observe(owner) { value -> value?.let(pair.second) }
}

/** Observes a one-time event that carries no value (SingleLiveEvent.call): each reaches the handler once. */
fun <T> LifecycleOwner.setupSingleEventObserver(pair: Pair<SingleLiveEvent<T>, () -> Unit>) {
    // The value is ignored, and the handler is called with nothing.
    pair.first.observe(this) { pair.second() }
}

/**
 * Scoped to this fragment, so repeated calls return the same instance.
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(): T = ViewModelProvider(this)[T::class.java]
