/*
 * Non-suspending fragment helper that forwards edited comment text to the view model.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal fun KoruQuestionsAndAnswersFragment.saveComment(comment: String) {
  viewModel.updateComment(comment)
}
