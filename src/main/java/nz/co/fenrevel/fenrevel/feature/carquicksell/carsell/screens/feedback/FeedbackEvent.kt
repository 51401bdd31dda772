/*
 * Sealed, so each when over it in FeedbackState.reduce must cover every subtype.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.feedback

sealed class FeedbackEvent
