/*
 * Event carrying new feedback text, stored unchanged by the reducer.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

data class FeedbackChanged(val feedback: String) : FeedbackEvent()
