/*
 * Sealed root of state events, so the reducer's when is exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.screens.feedback

sealed class FeedbackEvent
