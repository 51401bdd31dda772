/*
 * Sealed root of one-off events the view model sends to the screen.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

sealed class FeedbackViewEvent
