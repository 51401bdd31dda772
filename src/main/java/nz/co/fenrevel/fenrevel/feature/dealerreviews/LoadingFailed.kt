package nz.co.fenrevel.fenrevel.feature.dealerreviews

import kotlinx.android.parcel.Parcelize

/**
 * [isInitialLoad] is whether the user was attempting to load reviews for the first time,
 * or whether they were attempting a pagination load of more reviews.
 */
@Parcelize
data class LoadingFailed(val isInitialLoad: Boolean) : DealerReviewsState()
