/*
 * Turns seller hub UI callbacks into analytics events and passes each one to the injected
 * Analytics tracker. Listing and engagement-tile callbacks map a screen-state enum onto
 * MotorsSellerActionType and emit MotorsSellerAction. Question callbacks emit QuestionAndAnswer
 * with a fixed origin string, and sharing emits SocialAction. The methods keep no state of their
 * own, so they can be called in any order.
 */
package nz.co.fenrevel.sellerhub.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.sellerhub.ui.SellerHubScreenState

@Instrumented
class SellerHubAnalyticsDelegate(private val analytics: Analytics) {

    fun onScreenView(listingId: String) {
        analytics.track(SellerHubAnalyticsEvent.ScreenView.SellerHub(listingId))
    }

    fun onListingAction(listingId: String, action: SellerHubScreenState.State.ListingAction) {
        // This when is used as an expression with no else branch, so adding a ListingAction
        // constant will not compile until it is mapped here; for example, Withdraw yields action
        // withdraw_listing.
        val actionType = when (action) {
            SellerHubScreenState.State.ListingAction.View -> MotorsSellerActionType.ViewListing
            SellerHubScreenState.State.ListingAction.Edit -> MotorsSellerActionType.EditListing
            SellerHubScreenState.State.ListingAction.Withdraw -> MotorsSellerActionType.WithdrawListing
            SellerHubScreenState.State.ListingAction.Relist -> MotorsSellerActionType.RelistListing
        }
        analytics.track(SellerHubAnalyticsEvent.MotorsSellerAction(listingId, actionType))
    }

    fun onEngagementTileClick(listingId: String, type: SellerHubScreenState.State.EngagementTileType) {
        // Tile taps use the seller action event rather than QuestionAndAnswer, so tapping the
        // Questions tile reports view_questions in a MotorsSellerAction.
        val actionType = when (type) {
            SellerHubScreenState.State.EngagementTileType.Offers -> MotorsSellerActionType.ViewOffers
            SellerHubScreenState.State.EngagementTileType.Questions -> MotorsSellerActionType.ViewQuestions
        }
        analytics.track(SellerHubAnalyticsEvent.MotorsSellerAction(listingId, actionType))
    }

    fun onShareListing(listingId: String) {
        // isSeller is always sent as the literal string "yes".
        analytics.track(SellerHubAnalyticsEvent.SocialAction(listingId, "yes"))
    }

    fun onQuestionsTabSelected(listingId: String) {
        analytics.track(
            SellerHubAnalyticsEvent.QuestionAndAnswer(
                listingId = listingId,
                action = QuestionAndAnswerActionType.ViewQuestions,
                eventOrigin = "question_tab",
            )
        )
    }

    fun onFilterUnanswered(listingId: String) {
        analytics.track(
            SellerHubAnalyticsEvent.QuestionAndAnswer(
                listingId = listingId,
                action = QuestionAndAnswerActionType.FilterUnanswered,
                eventOrigin = "question_filter",
            )
        )
    }

    /**
     * Both filter callbacks share the origin question_filter, so only the action value tells the
     * unanswered and answered filters apart.
     */
    fun onFilterAnswered(listingId: String) {
        analytics.track(
            SellerHubAnalyticsEvent.QuestionAndAnswer(
                listingId = listingId,
                action = QuestionAndAnswerActionType.FilterAnswered,
                eventOrigin = "question_filter",
            )
        )
    }

    fun onQuestionCardTapped(listingId: String) {
        // A card tap is recorded as AnswerQuestion, and the origin question_card separates it from
        // the other question-and-answer entries.
        analytics.track(
            SellerHubAnalyticsEvent.QuestionAndAnswer(
                listingId = listingId,
                action = QuestionAndAnswerActionType.AnswerQuestion,
                eventOrigin = "question_card",
            )
        )
    }

    fun onAddCommentTapped(listingId: String) {
        analytics.track(
            SellerHubAnalyticsEvent.QuestionAndAnswer(
                listingId = listingId,
                action = QuestionAndAnswerActionType.AddComment,
                eventOrigin = "add_comment_button",
            )
        )
    }
}
