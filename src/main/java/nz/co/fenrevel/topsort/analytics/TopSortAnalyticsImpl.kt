/*
 * Turns click, impression and purchase reports into TopSort events that each hold one entry, sends
 * each one through TopSortRepository on a background coroutine, and then records an
 * instrumentation event. Each call returns at once, and the send and the success tracking run
 * later on the injected dispatcher. A handler built for each call sits in the coroutine context.
 * It receives any exception thrown by the send or by the tracking, and records an error event with
 * the same encoded payload instead. Purchases also track an event straight away on the caller's
 * thread when the event has to use selfGeneratedId.
 */
package nz.co.fenrevel.topsort.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics
import nz.co.fenrevel.topsort.analytics.api.model.Click
import nz.co.fenrevel.topsort.analytics.api.model.ClickEvent
import nz.co.fenrevel.topsort.analytics.api.model.Impression
import nz.co.fenrevel.topsort.analytics.api.model.ImpressionEvent
import nz.co.fenrevel.topsort.analytics.api.model.Item
import nz.co.fenrevel.topsort.analytics.api.model.Placement
import nz.co.fenrevel.topsort.analytics.api.model.Purchase
import nz.co.fenrevel.topsort.analytics.api.model.PurchaseEvent
import nz.co.fenrevel.topsort.analytics.api.model.getIdFromFenreVelPurchaseId
import nz.co.fenrevel.topsort.analytics.api.model.getTopSortRequestId
import nz.co.fenrevel.topsort.analytics.instrumentation.TopSortInstrumentationEvent
import nz.co.fenrevel.topsort.analytics.network.data.TopSortRepository

/**
 * instrumentationProvider is internal rather than private because the three error handlers reach
 * it through impl to record failures.
 */
@Instrumented
internal class TopSortAnalyticsImpl(
    private val topSortRepository: TopSortRepository,
    internal val instrumentationProvider: InstrumentationProvider,
    private val dispatcher: CoroutineDispatcher,
) : TopSortAnalytics {

    /**
     * Builds a ClickEvent with a single Click and launches the send. listingId is not part of the
     * event sent to TopSort and only goes to instrumentation.
     */
    override fun reportClick(
        uniqueClientId: String,
        topSortResolveBidId: String,
        categoryPath: String,
        listingId: String?,
    ) {
        val placement = Placement(path = categoryPath)
        val requestId = getTopSortRequestId(topSortResolveBidId, uniqueClientId)
        // Instant.toString gives an ISO-8601 UTC timestamp ending in Z. It is taken on the
        // caller's thread before the coroutine starts, so it marks when the click was reported,
        // not when it was sent.
        val now = Instant
            .now()
            .toString()

        val clickEvent = ClickEvent(
            clicks = listOf(
                Click(
                    placement = placement,
                    resolvedBidId = topSortResolveBidId,
                    opaqueUserId = uniqueClientId,
                    id = requestId,
                    occurredAt = now,
                ),
            ),
        )

        // Holds the event and listingId so that a failure can be tracked with the same payload a
        // success would carry.
        val topSortClickErrorHandler = TopSortClickErrorHandler(
            impl = this,
            clickEvent = clickEvent,
            listingId = listingId,
        )

        // A new scope is made for each call and not kept, so nothing here can cancel the job.
        // Because the handler is in the context of this root coroutine, an uncaught exception goes
        // to it and not to the thread's default handler.
        CoroutineScope(dispatcher + topSortClickErrorHandler).launch {
            topSortRepository.reportClick(
                clickEvent = clickEvent,
            )
            // Runs only after the repository call returns normally. If the send throws, this step
            // is skipped and the error handler records the failure.
            instrumentationProvider.track(
                TopSortInstrumentationEvent.TopsortClick(
                    listingId = listingId,
                    payload = clickEvent.encodeToString(),
                ),
            )
        }
    }

    /**
     * Works like reportClick, with an Impression in place of a Click and reportImpressions as the
     * repository call.
     */
    override fun reportImpression(
        uniqueClientId: String,
        topSortResolveBidId: String,
        categoryPath: String,
        listingId: String?,
    ) {
        val placement = Placement(path = categoryPath)
        val requestId = getTopSortRequestId(topSortResolveBidId, uniqueClientId)
        val now = Instant
            .now()
            .toString()

        val impressionEvent = ImpressionEvent(
            impressions = listOf(
                Impression(
                    placement = placement,
                    resolvedBidId = topSortResolveBidId,
                    opaqueUserId = uniqueClientId,
                    id = requestId,
                    occurredAt = now,
                ),
            ),
        )

        val topSortImpressionErrorHandler = TopSortImpressionErrorHandler(
            impl = this,
            impressionEvent = impressionEvent,
            listingId = listingId,
        )

        CoroutineScope(dispatcher + topSortImpressionErrorHandler).launch {
            topSortRepository.reportImpressions(
                impressionEvent = impressionEvent,
            )
            instrumentationProvider.track(
                TopSortInstrumentationEvent.TopsortImpression(
                    listingId = listingId,
                    payload = impressionEvent.encodeToString(),
                ),
            )
        }
    }

    /**
     * Reports TopSort purchase event to the TopSort analytics API.
     * @param uniqueClientId The unique identifier for the anonymous user.
     * @param topSortProductId Product ID of the purchased item.
     * @param quantity Quantity of products purchased.
     * @param unitPrice Price of a product unit.
     * @param listingId Listing ID for instrumentation purposes only.
     * @param categoryPath Path of the category.
     * @param fenreVelPurchaseId Purchase ID; when present, the ID parsed from it is used for the event.
     * @param selfGeneratedId ID used for the event when no purchase ID is available.
     * In that case an extra instrumentation event is tracked carrying this ID.
     */
    override fun reportPurchase(
        uniqueClientId: String,
        topSortProductId: String,
        quantity: Int,
        unitPrice: Double,
        listingId: String?,
        categoryPath: String,
        fenreVelPurchaseId: String?,
        selfGeneratedId: String,
    ) {
        // Each purchase event carries exactly one item. quantity and unitPrice are passed on as
        // given, with no range check here.
        val item = Item(
            productId = topSortProductId,
            quantity = quantity,
            unitPrice = unitPrice,
        )
        // Falls back to selfGeneratedId when fenreVelPurchaseId is null or the parse yields null.
        val parsedFenreVelPurchaseId = fenreVelPurchaseId?.let { getIdFromFenreVelPurchaseId(it) } ?: selfGeneratedId

        val purchaseEvent = PurchaseEvent(
            purchases = listOf(
                Purchase(
                    opaqueUserId = uniqueClientId,
                    id = parsedFenreVelPurchaseId,
                    items = listOf(item),
                    occurredAt = Instant.now().toString(),
                ),
            ),
        )

        // True whenever the event carries selfGeneratedId, that is when fenreVelPurchaseId was
        // null or parsed to null. This tracking runs on the caller's thread before the launch and
        // does not stop the send.
        if (parsedFenreVelPurchaseId == selfGeneratedId) {
            instrumentationProvider.track(
                TopSortInstrumentationEvent.TmPurchaseIdUnavailable(
                    message = "Topsort event fired without Acme purchase ID. Event ID: $selfGeneratedId",
                    payload = purchaseEvent.encodeToString(),
                ),
            )
        }

        // Unlike clicks and impressions, this is launched in GlobalScope with the dispatcher and
        // handler added, so the coroutine has no parent job. The annotation silences the opt-in
        // warning for GlobalScope.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(
            dispatcher + TopSortPurchaseErrorHandler(
                impl = this,
                purchaseEvent = purchaseEvent,
                listingId = listingId,
            ),
        ) {
            topSortRepository.reportPurchase(
                purchaseEvent = purchaseEvent,
            )
            instrumentationProvider.track(
                TopSortInstrumentationEvent.TopsortPurchase(
                    listingId = listingId,
                    payload = purchaseEvent.encodeToString(),
                ),
            )
        }
    }
}
