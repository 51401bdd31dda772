/*
 * Combines analytics logging and data-lake logging for entering the place-bid flow into one
 * Completable.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.tracking

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Completable

import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class PlaceBidLogging(private val gtmLogging: GTMLogging,
                      private val placeBidDataLakeLogging: PlaceBidDataLakeLogging) {

    fun logPlaceABidEntry(listing: Listing, referringSearchQueryId: String?): Completable {
        // andThen subscribes to the data-lake log only after the analytics event completes; if the
        // analytics event errors, the data-lake log is skipped and the error passes to the
        // subscriber.
        return gtmLogging.logPlaceBidEntry(listing)
                .andThen(placeBidDataLakeLogging.logPurchaseEvent(listing.listingId, referringSearchQueryId))
    }
}
