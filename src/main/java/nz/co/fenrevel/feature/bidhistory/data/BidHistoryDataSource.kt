/*
 * Fetches raw bid history for one listing by running GetBidHistoryQuery through KoruAPIs;
 * BidHistoryRepository filters what comes back.
 */
package nz.co.fenrevel.feature.bidhistory.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetBidHistoryQuery
import nz.co.fenrevel.koru.KoruAPIs

@Instrumented
class BidHistoryDataSource(
        private val koruAPIs: KoruAPIs
) {
    /**
     * With no catch here, any exception from query reaches the caller.
     */
    suspend fun loadBidHistory(
            listingId: String,
    ): GetBidHistoryQuery.Data {
        return koruAPIs.query(GetBidHistoryQuery(listingId))
    }
}
