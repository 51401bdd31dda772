/*
 * Error event carrying the thrown failure together with the original comment text.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state

data class PostCommentError(
    val exception: Throwable,
    val originalComment: String
) : ErrorEvent()
