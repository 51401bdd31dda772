/*
 * Records a failed impression report. It is placed in the context of the coroutine that
 * reportImpression launches, and it tracks a TopsortImpressionError with the listing ID, the
 * encoded ImpressionEvent, the exception message and, for HTTP errors, the status code. The
 * CoroutineExceptionHandler key lets the coroutine machinery find it in that context.
 */
package nz.co.fenrevel.topsort.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.topsort.analytics.api.model.ImpressionEvent
import nz.co.fenrevel.topsort.analytics.instrumentation.TopSortInstrumentationEvent
import retrofit2.HttpException

@Instrumented
internal class TopSortImpressionErrorHandler(
    private val impl: TopSortAnalyticsImpl,
    private val impressionEvent: ImpressionEvent,
    private val listingId: String?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * Runs on the thread where the uncaught exception reached the handler. The status code is
     * taken only from a retrofit HttpException, so it is null for any other throwable.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        impl.instrumentationProvider.track(
            TopSortInstrumentationEvent.TopsortImpressionError(
                listingId = listingId,
                payload = impressionEvent.encodeToString(),
                message = exception.message,
                statusCode = (exception as? HttpException)?.code(),
            ),
        )
    }
}
