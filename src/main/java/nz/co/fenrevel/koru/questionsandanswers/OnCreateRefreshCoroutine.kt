/*
 * Delegates to the view model's refresh, suspending until it finishes.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal suspend fun onCreateRefreshCoroutine(activity: KoruQuestionsAndAnswersActivity) =
    activity.viewModel.refresh()
