/*
 * Logs a buy-now start to two places in order: the GTM analytics event first, then the data-lake
 * purchase event for the listing id.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.tracking

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Completable
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal class BuyNowLogging(
    private val gtmLogging: GTMLogging,
    private val buyNowDataLakeLogging: BuyNowDataLakeLogging
) {

    fun logStart(listing: Listing, origin: String, referringSearchQueryId: String?): Completable {
        // andThen subscribes to the data-lake Completable only after the GTM one completes, so a
        // GTM error skips the data-lake event and is passed on.
        return gtmLogging
            .logBuyNowStart(listing, origin)
            .andThen(buyNowDataLakeLogging.logPurchaseEvent(listing.listingId, referringSearchQueryId))
    }
}
