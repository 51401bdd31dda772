/*
 * Holds two async results for removing the highest bid: whether the removal succeeded and the
 * highest Bid. Both start Uninitialized.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.member.data.FeedbackUiData

@Instrumented
data class RemoveHighestBidState constructor(
    val isRemoveHighestBidSuccess: Async<Boolean> = Async.Uninitialized,
    val highestBid: Async<Bid> = Async.Uninitialized
) : ChassisState {

    /**
     * Amount and date are held as plain strings, not numbers or Date values.
     */
    @Instrumented
    data class Bid constructor(
        val id: String,
        val amount: String,
        val bidder: String,
        val bidderId: String,
        val bidderFeedback: FeedbackUiData,
        val date: String
    )
}
