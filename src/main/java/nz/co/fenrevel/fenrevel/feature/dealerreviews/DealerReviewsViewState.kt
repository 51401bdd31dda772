/*
 * Sealed root of the states the reviews view renders, such as loading spinners or errors.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

sealed class DealerReviewsViewState
