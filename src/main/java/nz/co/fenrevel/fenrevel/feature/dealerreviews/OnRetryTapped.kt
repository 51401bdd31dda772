package nz.co.fenrevel.fenrevel.feature.dealerreviews

/**
 * [isInitialLoad] is whether the user is retrying to load reviews for the first time,
 * or whether they're retrying to load more reviews.
 */
data class OnRetryTapped(private val isInitialLoad: Boolean) : DealerReviewsViewEvent()
