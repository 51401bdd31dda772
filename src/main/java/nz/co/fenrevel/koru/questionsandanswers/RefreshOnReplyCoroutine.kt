/*
 * Reloads view-model data when the view's refresh callback launches it.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal suspend fun refreshOnReplyCoroutine(activity: KoruQuestionsAndAnswersActivity) =
    activity.viewModel.refresh()
