package nz.co.fenrevel.topsort.analytics.network.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.topsort.analytics.api.model.ClickEvent
import nz.co.fenrevel.topsort.analytics.api.model.ImpressionEvent
import nz.co.fenrevel.topsort.analytics.api.model.PurchaseEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This interface is used to send the click, impression and purchase events to the topsort server
 */
@Instrumented
internal interface TopSortAnalyticsApi {
    /**
     * Send the click event to the topsort server
     *
     * @param clicks the clicked event information
     * @return an empty response
     */
    @POST("events")
    suspend fun reportClick(@Body clicks: ClickEvent): Response<Unit?>

    /**
     * Send the impression event to the topsort server
     *
     * @param impressions the impression event information
     * @return an empty response
     */
    @POST("events")
    suspend fun reportImpression(@Body impressions: ImpressionEvent): Response<Unit?>

    /**
     * Send the purchase event to the topsort server
     *
     * @param purchaseEvent the purchase event information
     * @return an empty response
     */
    @POST("events")
    suspend fun reportPurchase(@Body purchaseEvent: PurchaseEvent): Response<Unit?>
}
