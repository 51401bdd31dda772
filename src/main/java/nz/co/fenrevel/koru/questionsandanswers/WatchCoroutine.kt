/*
 * Suspends on the view model's watch call until it returns or is cancelled.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal suspend fun watchCoroutine(activity: KoruQuestionsAndAnswersActivity) =
    activity.viewModel.watch()
