package nz.co.fenrevel.fenrevel.feature.dealerreviews

/**
 * [isInitialLoad] is whether the user is attempting to load reviews for the first time,
 * or whether they're attempting a pagination load of more reviews.
 */
data class FailedLoadingReviews(val isInitialLoad: Boolean) : DealerReviewsEvent()
