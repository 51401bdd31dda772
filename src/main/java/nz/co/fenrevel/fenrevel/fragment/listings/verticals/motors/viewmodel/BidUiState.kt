/*
 * Holds one bid's display amount; bidder name and feedback may be absent.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import nz.co.fenrevel.member.data.FeedbackUiData

data class BidUiState(
    val bidAmount: String,
    val bidderName: String?,
    val bidderFeedbackData: FeedbackUiData?,
)
