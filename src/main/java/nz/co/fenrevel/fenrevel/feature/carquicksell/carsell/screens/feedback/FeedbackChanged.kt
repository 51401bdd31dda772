/*
 * Event carrying the user's latest feedback text.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

data class FeedbackChanged(val feedback: String) : FeedbackEvent()
