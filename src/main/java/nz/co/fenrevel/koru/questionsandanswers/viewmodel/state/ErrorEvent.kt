/*
 * Sealed base type for one-off error events; PostCommentError extends it.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state

sealed class ErrorEvent
