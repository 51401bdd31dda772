/*
 * Suspending fragment helper that starts the view model's watch call.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal suspend fun KoruQuestionsAndAnswersFragment.watchAnswers() {
  viewModel.watch()
}
