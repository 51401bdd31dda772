package nz.co.fenrevel.shared.property.sold.search.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that only runs [action] once no new value has arrived for [delayMs];
 * each call cancels the previously scheduled run.
 */
fun <T> debounce(
    coroutineScope: CoroutineScope,
    action: (T) -> Unit,
    delayMs: Long = 500L,
    dispatcher: CoroutineDispatcher,
): (T) -> Unit {
    // Shared by every call of the returned function, so only the latest scheduled run survives;
    // each debounce() call gets its own.
    var debounceJob: Job? = null
    return { param: T ->

        debounceJob?.cancel()
        debounceJob = coroutineScope.launch(dispatcher) {
            // Cancellation during this delay drops the earlier value, so only the last value in a
            // burst reaches action.
            delay(delayMs)
            action(param)
        }
    }
}
