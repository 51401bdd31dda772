package nz.co.fenrevel.fenrevel.feature.tracking

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Completable

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.PurchaseLogRequest

/**
 * Logs the start of a purchase to the data lake through the listing engagement API; each
 * subclass names the kind of purchase it logs.
 */
@Instrumented
abstract class DataLakeLogging(private val fenreVelWrapper: FenreVelWrapper) {

    abstract fun getPurchaseEventType(): PurchaseLogRequest.EventType

    /**
     * The request is sent only when the returned Completable is subscribed.
     */
    fun logPurchaseEvent(listingId: String, referringSearchQueryId: String?): Completable {
        return fenreVelWrapper.listingEngagementApi
            .logPurchaseStartRx(
                PurchaseLogRequest(
                    PurchaseLogRequest.Event(
                        listingId = listingId,
                        eventType = getPurchaseEventType(),
                        referringQueryId = referringSearchQueryId
                    )
                )
            )
            .ignoreElements()
    }
}
