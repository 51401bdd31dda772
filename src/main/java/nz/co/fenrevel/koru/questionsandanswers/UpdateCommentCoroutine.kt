/*
 * Passes edited comment text to the view model on each text change.
 */
package nz.co.fenrevel.koru.questionsandanswers

internal suspend fun updateCommentCoroutine(
    activity: KoruQuestionsAndAnswersActivity,
    comment: String
) = activity.viewModel.updateComment(comment)
