/*
 * Installs as a coroutine exception handler. It logs each uncaught exception through the injected
 * logger and then passes it to the state callback.
 */
package nz.co.fenrevel.jobs.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

internal class LogErrorExceptionHandler(
    private val tag: String,
    private val logger: Logger,
    private val updateState: (error: Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * This Key companion lets callers look up the handler as context[LogErrorExceptionHandler].
     */
    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        /**
         * NoConnectivityException is logged at WARN priority, and every other throwable at ERROR.
         */
        val priority = if (exception is NoConnectivityException) Log.WARN else Log.ERROR
        logger.logException(priority, tag, exception)
        /**
         * The state callback runs only after the log call has returned.
         */
        updateState(exception)
    }
}
