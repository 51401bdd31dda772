/*
 * Sends purchase-start and listing-engagement events to the listing engagement API. Buy-now and
 * bid starts share one private path. That path wraps the listing id, the event type and an
 * optional referring search query id in a PurchaseLogRequest. General engagement builds its
 * request from the whole Listing instead.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.ListingEngagementApi
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.PurchaseLogRequest
import nz.co.fenrevel.extensions.listing.property.buildEngagementRequest

/**
 * Helper repository to handle engagement logging
 */
internal class EngagementRepository(
    private val wrapper: FenreVelWrapper
) {
    /**
     * Taken from the wrapper once, when the repository is built, and every log call goes through
     * this instance.
     */
    private val engagementApi: ListingEngagementApi = wrapper.listingEngagementApi

    suspend fun logPurchaseEvent(listingId: String, referringSearchQueryId: String?) =
        logEvent(PurchaseLogRequest.EventType.BUY_NOW_START, listingId, referringSearchQueryId)

    suspend fun logPlaceBidEvent(listingId: String, referringSearchQueryId: String?) =
        logEvent(PurchaseLogRequest.EventType.BID_START, listingId, referringSearchQueryId)

    /**
     * A null referringSearchQueryId is passed on as is. The API call's result is dropped, so
     * callers get Unit and learn nothing of success.
     */
    private suspend fun logEvent(eventType: PurchaseLogRequest.EventType, listingId: String, referringSearchQueryId: String?) {
        engagementApi.logPurchaseStart(
            PurchaseLogRequest(
                PurchaseLogRequest.Event(
                    listingId = listingId,
                    eventType = eventType,
                    referringQueryId = referringSearchQueryId
                )
            )
        )
    }

    /**
     * Unlike the purchase calls, this one needs the full Listing, because the request is derived
     * from it together with the query id.
     */
    suspend fun logListingEngagement(listing: Listing, referringSearchQueryId: String?) {
        engagementApi.logListingEngagementEventSuspend(listing.buildEngagementRequest(referringSearchQueryId))
    }
}
