/*
 * Payload with optional feedback text, which may be null.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

data class FeedbackRequestBody(val text: String?)
