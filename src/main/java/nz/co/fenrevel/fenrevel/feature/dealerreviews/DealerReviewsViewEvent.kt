/*
 * Sealed root of user actions from the reviews screen, such as retry taps.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

sealed class DealerReviewsViewEvent
