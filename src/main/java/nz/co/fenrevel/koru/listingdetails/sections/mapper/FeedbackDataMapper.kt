/*
 * Turns the offer proposer's member summary into feedback UI data: a positive-feedback percentage,
 * the total rating, and new, existing and authenticated flags. When the summary or its feedback is
 * null, counts default to 0.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import nz.co.fenrevel.koru.FetchOfferQuery
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.wrapper.util.NumberExtensions

class FeedbackDataMapper {
    fun FetchOfferQuery.Item.toFeedbackUiData(): FeedbackUiData {
        val proposedByMemberSummary =
            offerContentView.offerRecipientCard.proposedByMemberSummary
        val uniquePositiveFeedback =
            proposedByMemberSummary?.feedback?.uniquePositiveFeedback ?: 0
        val uniqueNegativeFeedback =
            proposedByMemberSummary?.feedback?.uniqueNegativeFeedback ?: 0
        return FeedbackUiData(
            getMemberFeedbackPercentage(
                uniquePositiveFeedback,
                uniqueNegativeFeedback
            ),
            isExistingUser = proposedByMemberSummary?.run {
                // A new member is never an existing user. Otherwise a member is existing when
                // their rating is above 0, and the elvis binds before the comparison. A null
                // summary gives false.
                if (isNewMember) false else feedback?.feedbackRating ?: 0 > 0
            } ?: ((proposedByMemberSummary?.feedback?.feedbackRating ?: 0) > 0),
            isAuthenticated = proposedByMemberSummary?.isNewMember != true,
            totalFeedback = proposedByMemberSummary?.feedback?.feedbackRating ?: 0,
            isNewUser = (proposedByMemberSummary?.isNewMember == true),
        )
    }

    /**
     * Get feedback percentage.
     * @return `0` if `uniquePositive == 0`
     */
    private fun getMemberFeedbackPercentage(
        uniquePositive: Int,
        uniqueNegative: Int
    ): Double {
        // Returning early when there is no positive feedback also avoids dividing 0 by 0 when both
        // counts are zero.
        if (uniquePositive == 0) return 0.0

        // For example, 9 positive and 1 negative gives 9 / 10 * 100 = 90.0 before formatting.
        return NumberExtensions.formatToTwoDecimalPlaces(
            uniquePositive.toDouble() / (uniquePositive + uniqueNegative).toDouble() * 100
        )
    }
}
