/*
 * Single view event sent after both cancel and submit.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

object Cancel : FeedbackViewEvent()
