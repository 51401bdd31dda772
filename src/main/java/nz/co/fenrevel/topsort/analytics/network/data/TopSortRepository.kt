package nz.co.fenrevel.topsort.analytics.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nz.co.fenrevel.topsort.analytics.api.model.ClickEvent
import nz.co.fenrevel.topsort.analytics.api.model.ImpressionEvent
import nz.co.fenrevel.topsort.analytics.api.model.PurchaseEvent
import nz.co.fenrevel.wrapper.network.util.getAPIResult

/**
 * This class is used to send the click/impression/purchase event to the topsort server
 *
 * @param dataSource the data source that contains the topsort api interface
 * @param dispatcher the dispatcher the requests are run on
 */
@Instrumented
internal class TopSortRepository(
    internal val dataSource: TopSortDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Send the click event data to the topsort server
     *
     * @param clickEvent the clicked product information
     */
    suspend fun reportClick(clickEvent: ClickEvent) = withContext(dispatcher) {
        // An ApiResponse.Error is rethrown as its error, so a failed request reaches the caller as
        // an exception. Success returns Unit.
        getAPIResult { dataSource.reportClick(clickEvent) }.parseTopSortErrorOrNull()
    }

    /**
     * Send the impressions event data to the topsort server
     *
     * @param impressionEvent the non-sponsored and sponsored product impression information
     */
    suspend fun reportImpressions(impressionEvent: ImpressionEvent) = withContext(dispatcher) {
        // Runs on the injected dispatcher like the other reports; any error is rethrown from this
        // call rather than returned.
        getAPIResult { dataSource.reportImpressions(impressionEvent) }.parseTopSortErrorOrNull()
    }

    /**
     * Send the purchase event data to the topsort server
     *
     * @param purchaseEvent the purchase event product information
     */
    suspend fun reportPurchase(purchaseEvent: PurchaseEvent) = withContext(dispatcher) {
        // Same flow as the click report: wrap the call, rethrow on error, return Unit on success.
        getAPIResult { dataSource.reportPurchase(purchaseEvent) }.parseTopSortErrorOrNull()
    }
}
