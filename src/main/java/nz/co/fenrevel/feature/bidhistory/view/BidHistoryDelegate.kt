/*
 * Contract for loading a listing's active bids and for folding an Async load result into the
 * current BidHistoryViewModel.State to give the next state.
 */
package nz.co.fenrevel.feature.bidhistory.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetBidHistoryQuery

@Instrumented
interface BidHistoryDelegate {

    suspend fun loadBidHistory(listingId: String): List<GetBidHistoryQuery.ActiveBid>
    fun mapBidHistoryResult(
            state: BidHistoryViewModel.State,
            result: Async<List<GetBidHistoryQuery.ActiveBid>>
    ): BidHistoryViewModel.State
}
