/*
 * Request payload whose only field is nullable feedback text.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

data class FeedbackRequestBody(
        private val text: String?
)
