package nz.co.fenrevel.fenrevel.feature.dealerreviews

/**
 * [isLoading] is whether the view should show loading spinners
 * [isInitialLoad] is whether the user is attempting to load reviews for the first time,
 * or whether they're attempting a pagination load of more reviews.
 */
data class ShowLoading(val isLoading: Boolean, val isInitialLoad: Boolean) : DealerReviewsViewState()
