/*
 * Records a failed purchase report. reportPurchase adds it to the context of its GlobalScope
 * launch, so any exception from the repository send or the success tracking ends up here. It
 * tracks a TopsortPurchaseError with the listing ID, the exception message, the HTTP status if
 * there is one, and the encoded PurchaseEvent.
 */
package nz.co.fenrevel.topsort.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import nz.co.fenrevel.topsort.analytics.api.model.PurchaseEvent
import nz.co.fenrevel.topsort.analytics.instrumentation.TopSortInstrumentationEvent
import retrofit2.HttpException

@Instrumented
internal class TopSortPurchaseErrorHandler(
    private val impl: TopSortAnalyticsImpl,
    private val purchaseEvent: PurchaseEvent,
    private val listingId: String?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * The payload is the same event that was sent, including any selfGeneratedId fallback, so
     * error and success records can be matched. statusCode is null unless the throwable is a
     * retrofit HttpException.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        impl.instrumentationProvider.track(
            TopSortInstrumentationEvent.TopsortPurchaseError(
                listingId = listingId,
                message = exception.message,
                statusCode = (exception as? HttpException)?.code(),
                payload = purchaseEvent
                    .encodeToString(),
            ),
        )
    }
}
