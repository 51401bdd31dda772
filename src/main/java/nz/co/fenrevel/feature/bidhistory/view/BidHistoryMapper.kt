/*
 * Turns the active bids returned by the bid-history query into the view model's State. Each bid
 * becomes a display row holding a formatted amount, the bidder's name and id, a feedback summary,
 * and a date shown relative to the clock's current instant. The returned State always has
 * refreshing set to false.
 */
package nz.co.fenrevel.feature.bidhistory.view

import java.time.Clock
import java.util.Date
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.GetBidHistoryQuery
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.member.data.FeedbackUiData

class BidHistoryMapper(
    private val clock: Clock = Clock.systemDefaultZone(),
) {

    fun List<GetBidHistoryQuery.ActiveBid>.toUiState(): BidHistoryViewModel.State {
        val bids = map { bid ->
            BidHistoryViewModel.State.Bid(
                id = bid.id,
                amount = bid.amount.let(CurrencyFormatter::format),
                bidder = bid.bidderSummary.username,
                bidderId = bid.bidderSummary.id,
                bidderFeedback = bid.bidderSummary.toFeedbackUiData(),
                date = Date.from(bid.createdAt)
                    .let { date -> DateFormatter.formatNicePastDate(date, Date.from(clock.instant())) }
            )
        }
        return BidHistoryViewModel.State(bids = bids, refreshing = false)
    }

    /**
     * The score is unique positive minus unique negative. For example, 5 and 2 give 3, but a
     * low-trust member with those counts gets 0, while a low-trust member with 1 and 4 still gets
     * -3.
     */
    private fun GetBidHistoryQuery.BidderSummary.toFeedbackUiData(): FeedbackUiData {
        // Low-trust members with more positive than negative feedback show a score of zero
        val feedbackScore =
            if (isLowTrustMember && feedback.uniquePositiveFeedback > feedback.uniqueNegativeFeedback) {
                0
            } else {
                (feedback.uniquePositiveFeedback - feedback.uniqueNegativeFeedback)
            }

        return FeedbackUiData(
            0.0,
            true,
            false,
            feedbackScore,
            isNewMember,
        )
    }

}
