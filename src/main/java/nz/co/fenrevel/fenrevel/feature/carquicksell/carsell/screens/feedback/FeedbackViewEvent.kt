/*
 * Sealed root of one-off events the feedback view model sends to its view.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

sealed class FeedbackViewEvent
