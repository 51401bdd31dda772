/*
 * Maps the bid-history query's active bid and bidder summary into the view state's Bid, formatting
 * amount, date and feedback score for display.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import java.util.Date
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.GetBidHistoryForHighestBidQuery
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.member.data.FeedbackUiData

/**
 * createdAt goes through Date.from before formatting with the "EEEE dd MMM" pattern, which gives
 * the weekday name, day and short month.
 */
internal fun GetBidHistoryForHighestBidQuery.ActiveBid.toBid() = RemoveHighestBidState.Bid(
    this.id,
    CurrencyFormatter.format(this.amount),
    this.bidderSummary.username,
    this.bidderSummary.id,
    this.bidderSummary.toFeedbackUiData(),
    DateFormatter.format(
        Date.from(this.createdAt),
        "EEEE dd MMM"
    )
)

private fun GetBidHistoryForHighestBidQuery.BidderSummary.toFeedbackUiData(): FeedbackUiData {
    val feedbackScore = when {
        // A low-trust member with more positive than negative feedback scores 0, so 5 positive and
        // 2 negative gives 0, or 3 when not low-trust.
        this.isLowTrustMember && (this.feedback.uniquePositiveFeedback > this.feedback.uniqueNegativeFeedback) -> 0
        else -> this.feedback.uniquePositiveFeedback - this.feedback.uniqueNegativeFeedback
    }
    return FeedbackUiData(
        0.0,
        true,
        false,
        feedbackScore,
        this.isNewMember
    )
}
