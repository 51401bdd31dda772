/*
 * Forwards click, impression and purchase events to the matching calls on the events API,
 * obtaining that API from the service only when the first event is sent.
 */
package nz.co.fenrevel.topsort.analytics.network.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.topsort.analytics.api.model.ClickEvent
import nz.co.fenrevel.topsort.analytics.api.model.ImpressionEvent
import nz.co.fenrevel.topsort.analytics.api.model.PurchaseEvent
import nz.co.fenrevel.topsort.analytics.network.api.TopSortAnalyticsApi
import nz.co.fenrevel.topsort.analytics.network.service.TopSortService

@Instrumented
internal class TopSortDataSource(private val retrofitService: TopSortService) {
    /**
     * The delegate runs retrofit() on the first read and keeps the Lazy it returns; each call then
     * reads .value from that Lazy to reach the API.
     */
    private val topSorApi: Lazy<TopSortAnalyticsApi> by lazy { retrofitService.retrofit() }

    /**
     * Returns the raw Response unchecked; the repository interprets success or failure.
     */
    suspend fun reportClick(clickEvent: ClickEvent) = topSorApi.value.reportClick(clickEvent)

    suspend fun reportImpressions(impressionEvent: ImpressionEvent) = topSorApi.value.reportImpression(impressionEvent)

    suspend fun reportPurchase(purchaseEvent: PurchaseEvent) = topSorApi.value.reportPurchase(purchaseEvent)
}
