/*
 * Suspending fragment helper that asks the view model to refresh.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal suspend fun KoruQuestionsAndAnswersFragment.refreshAnswers() {
  viewModel.refresh()
}
