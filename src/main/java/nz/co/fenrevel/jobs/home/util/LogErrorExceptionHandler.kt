/*
 * Coroutine exception handler that logs each uncaught failure through the given Logger under its
 * tag, then passes the same throwable to the updateState callback. NoConnectivityException is
 * logged at warning priority; every other exception is logged at error priority.
 */
package nz.co.fenrevel.jobs.home.util

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

@Instrumented
class LogErrorExceptionHandler(
    private val tag: String,
    private val logger: Logger,
    private val updateState: (Throwable) -> Unit
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    @Instrumented
    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val priority = when (exception) {
            is NoConnectivityException -> Log.WARN
            else -> Log.ERROR
        }
        /**
         * Logging comes before the state callback, so the failure is already recorded even if
         * updateState throws.
         */
        logger.logException(priority, tag, exception)
        updateState(exception)
    }
}
