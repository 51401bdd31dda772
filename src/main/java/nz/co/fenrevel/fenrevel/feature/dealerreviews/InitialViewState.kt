/*
 * Singleton view state holding no data, unlike ShowLoading and ShowError with their load flags.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

object InitialViewState : DealerReviewsViewState()
