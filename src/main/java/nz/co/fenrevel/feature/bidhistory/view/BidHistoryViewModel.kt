/*
 * Holds the bid-history state for one listing, starting with no bids and refreshing true, and
 * begins loading as soon as it is created. refresh passes loadBidHistory for listingId to execute
 * as a suspend block, and mapBidHistoryResult acts as the reducer.
 */
package nz.co.fenrevel.feature.bidhistory.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.member.data.FeedbackUiData

class BidHistoryViewModel(
    delegate: BidHistoryDelegate,
    val listingId: String,
) : ChassisViewModel<BidHistoryViewModel.State>(State()),
    BidHistoryDelegate by delegate {

    init {
        refresh()
    }

    fun refresh() = suspend { loadBidHistory(listingId) }.execute(
        reducer = ::mapBidHistoryResult
    )

    @Instrumented
    data class State (
        val bids: List<Bid>? = null,
        val refreshing: Boolean = true,
    ) : ChassisState {

        @Instrumented
        data class Bid(
            val id: String,
            val amount: String,
            val bidder: String,
            val bidderId: String,
            val bidderFeedback: FeedbackUiData,
            val date: String,
        )
    }
}
