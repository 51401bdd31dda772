/*
 * Event carrying the mood the user picked.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

data class FeelingChanged(val feeling: Feeling) : FeedbackEvent()
