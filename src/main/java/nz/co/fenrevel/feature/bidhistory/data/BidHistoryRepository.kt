/*
 * Turns the raw query result into the active bids the view layer uses, and drops bids marked
 * removed.
 */
package nz.co.fenrevel.feature.bidhistory.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.GetBidHistoryQuery

@Instrumented
class BidHistoryRepository(
        private val dataSource: BidHistoryDataSource
) {

    suspend fun loadBidHistory(listingId: String): List<GetBidHistoryQuery.ActiveBid> {
        // A null listing, auction information or bid list gives an empty list; a null isRemoved
        // counts as kept, so only bids with isRemoved true are dropped.
        val nonRemovedActiveBids = dataSource.loadBidHistory(listingId)
                .listing
                ?.auctionInformation
                ?.activeBids
                ?.filter { it.isRemoved != true }
                .orEmpty()
        return nonRemovedActiveBids
    }
}
