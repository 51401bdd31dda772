/*
 * Sealed root of the events that DealerReviewsState.reduce turns into new states.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

sealed class DealerReviewsEvent
