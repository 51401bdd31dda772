package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the [Event]s of the receiver while [owner] is active, passing each content to
 * [onEventUnhandledContent] only the first time it is seen.
 */
fun <T> LiveData<out Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) {
    observe(owner) { event ->
        event?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
