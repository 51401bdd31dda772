package nz.co.fenrevel.scaffoldx.livedata

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Wraps a value sent through a LiveData that should be acted on once, such as a navigation or a
 * message, so that a new observer (after a rotation) does not act on it again.
 */
@Instrumented
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null when it was handled before.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content whether or not it was handled.
     */
    fun peekContent(): T = content
}
