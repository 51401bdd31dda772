/*
 * Defines a suspending contract that receives an activity and a UI event, with a closed set of
 * events that mostly carry a listing id.
 */
package nz.co.fenrevel.sellerhub.navigation

import androidx.fragment.app.FragmentActivity

/**
 * Handles navigation events from UI
 */
interface SellerHubNavigationHandler {
    /**
     * Callers must be in a coroutine, and the activity is passed on each call rather than held by
     * the handler.
     */
    suspend fun handle(activity: FragmentActivity, event: UiEvent)

    /**
     * Because the interface is sealed, a when over UiEvent can cover every case without an else
     * branch.
     */
    sealed interface UiEvent {
        data class ShareListing(val listingId: String, val title: String) : UiEvent
        data class EditListing(val listingId: String) : UiEvent
        data class RelistListing(val listingId: String) : UiEvent
        data class ViewListing(val listingId: String) : UiEvent
        data class ViewOffers(val listingId: String) : UiEvent
        data class WithdrawListing(val listingId: String) : UiEvent
        data class AnswerQuestion(val listingId: String, val questionId: Long) : UiEvent
        data class AddComment(val listingId: String) : UiEvent
        data class ViewQuestions(val listingId: String) : UiEvent
        // This event and None carry no data, so each is a single shared instance.
        data object SendFeedback : UiEvent
        data object None : UiEvent
    }
}
