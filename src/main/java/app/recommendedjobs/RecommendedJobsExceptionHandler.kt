/*
 * Logs uncaught coroutine failures through LogUtil. NoConnectivityException is logged at warning
 * level and every other exception at error level.
 */
package app.recommendedjobs

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.network.okhttp.NoConnectivityException

/**
 * It is registered under CoroutineExceptionHandler.Key, so adding it to a context replaces any
 * handler already there.
 */
class RecommendedJobsExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    val tag = "RecommendedJobsViewModel"

    override fun handleException(context: CoroutineContext, exception: Throwable) =
        LogUtil.logException(
            if (exception is NoConnectivityException)
                Log.WARN
            else
                Log.ERROR,
            tag,
            exception
        )
}
