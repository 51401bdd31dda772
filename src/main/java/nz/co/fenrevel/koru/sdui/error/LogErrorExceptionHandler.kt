package nz.co.fenrevel.koru.sdui.error

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * [CoroutineExceptionHandler] that passes any unhandled Coroutines exception
 * on to the given [exceptionHandler].
 *
 * @see: CoroutineExceptionHandler
 */
class LogErrorExceptionHandler(private val exceptionHandler: (throwable: Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Called only for exceptions no parent job handled, and the same throwable is forwarded
     * unchanged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exceptionHandler(exception)
    }

    /**
     * Lets callers look this handler up as context[LogErrorExceptionHandler].
     */
    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>
}
