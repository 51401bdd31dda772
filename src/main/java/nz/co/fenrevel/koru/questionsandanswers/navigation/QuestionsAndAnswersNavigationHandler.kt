package nz.co.fenrevel.koru.questionsandanswers.navigation

import android.app.Activity

/**
 * Handles navigation events
 */
interface QuestionsAndAnswersNavigationHandler {
    /**
     * Handle the navigation event.
     * Event type may have to be cast to the appropriate type.
     */
    suspend fun handleNavigationEvent(
        activity: Activity,
        event: NavigationEvent
    )
}
