/*
 * Routes uncaught coroutine exceptions from the dealership section to LogUtil at error level under
 * the "DealershipSection" tag.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealership.ui

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.logging.api.LogUtil

@Instrumented
class DealershipSectionExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The coroutine context is ignored; only the throwable is logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtil.logException(Log.ERROR, "DealershipSection", exception)
    }
}
