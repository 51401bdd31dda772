/*
 * Turns a plain callback into a coroutine exception handler that, once placed in a coroutine
 * context, receives each uncaught exception.
 */
package nz.co.fenrevel.koru.sell.error

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * [CoroutineExceptionHandler] that delegates to [exceptionHandler].
 */
@Instrumented
class LogErrorExceptionHandler(
    private val exceptionHandler: (Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>

    /**
     * Only the Throwable reaches the callback, so it cannot tell which coroutine context failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exceptionHandler(exception)
    }
}
