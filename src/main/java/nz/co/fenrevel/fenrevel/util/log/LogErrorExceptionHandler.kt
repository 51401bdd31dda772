/*
 * Logs coroutine failures that reach this handler through LogUtil, under one tag. It is a context
 * element stored under the CoroutineExceptionHandler key, so coroutines see it as their exception
 * handler.
 */
package nz.co.fenrevel.fenrevel.util.log

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

/**
 * Coroutine context element for logging exceptions
 */
@Instrumented
class LogErrorExceptionHandler(private val tag: String) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    companion object Key : CoroutineContext.Key<LogErrorExceptionHandler>

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        /**
         * Lost connectivity is logged at WARN. Every other throwable is logged at ERROR.
         */
        LogUtil.logException(
            if (exception is NoConnectivityException) Log.WARN else Log.ERROR,
            tag,
            exception
        )
    }
}
