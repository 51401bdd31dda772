/*
 * Acts as a coroutine exception handler that logs each failure under the given tag and then passes
 * it to a callback. A NoConnectivityException is logged at WARN and any other throwable at ERROR,
 * and the callback runs in both cases.
 */
package nz.co.fenrevel.koru.listingdetails.error

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

/**
 * CoroutineScope exception handler
 */
public class LogErrorExceptionHandler(
    private val tag: String,
    private val exceptionHandler: (Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Coroutines call this only for exceptions that nothing else handled; the context argument is
     * not used.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is NoConnectivityException -> {
                LogUtil.logException(
                    Log.WARN,
                    tag,
                    exception
                )
            }
            else -> {
                LogUtil.logException(
                    Log.ERROR,
                    tag,
                    exception
                )
            }
        }

        // Runs after logging, so a callback that throws still leaves the log entry.
        exceptionHandler.invoke(exception)
    }

    /**
     * Coroutine context key of this exception handler
     */
    public companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>
}
