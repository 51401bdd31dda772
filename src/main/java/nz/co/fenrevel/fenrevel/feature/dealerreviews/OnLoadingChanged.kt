package nz.co.fenrevel.fenrevel.feature.dealerreviews

/**
 * [isLoading] is whether we are communicating with the backend to load reviews
 * [isInitialLoad] is whether the user is attempting to load reviews for the first time,
 * or whether they're attempting a pagination load of more reviews.
 */
data class OnLoadingChanged(val isLoading: Boolean, val isInitialLoad: Boolean) : DealerReviewsEvent()
