/*
 * Records a failed click report. It serves as the CoroutineExceptionHandler of the coroutine that
 * reportClick launches, and it tracks a TopsortClickError with the listing ID, the exception
 * message, any HTTP status and the encoded ClickEvent. Because it extends
 * AbstractCoroutineContextElement under the CoroutineExceptionHandler key, it can be added to a
 * dispatcher with +.
 */
package nz.co.fenrevel.topsort.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.topsort.analytics.api.model.ClickEvent
import nz.co.fenrevel.topsort.analytics.instrumentation.TopSortInstrumentationEvent
import retrofit2.HttpException

@Instrumented
internal class TopSortClickErrorHandler(
    private val impl: TopSortAnalyticsImpl,
    private val clickEvent: ClickEvent,
    private val listingId: String?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * statusCode is filled in only for a retrofit HttpException, and any other throwable gives
     * null. The message can also be null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        impl.instrumentationProvider.track(
            TopSortInstrumentationEvent.TopsortClickError(
                listingId = listingId,
                message = exception.message,
                statusCode = (exception as? HttpException)?.code(),
                payload = clickEvent.encodeToString(),
            ),
        )
    }
}
