/*
 * View event that tells the feedback screen to close.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

object Cancel : FeedbackViewEvent()
