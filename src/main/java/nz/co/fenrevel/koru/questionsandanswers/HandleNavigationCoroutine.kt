/*
 * Wraps a member id in a Member and passes it to the activity's navigation handler.
 */
package nz.co.fenrevel.koru.questionsandanswers

import nz.co.fenrevel.koru.questionsandanswers.navigation.Member

internal suspend fun handleNavigationCoroutine(
    activity: KoruQuestionsAndAnswersActivity,
    memberId: Int
) = activity.navigationHandler.handleNavigationEvent(
    activity,
    Member(memberId)
)
