package nz.co.fenrevel.fenrevel.feature.dealerreviews

import kotlinx.android.parcel.Parcelize

/**
 * [isInitialLoad] is whether the user is attempting to load reviews for the first time,
 * or whether they're attempting a pagination load of more reviews.
 */
@Parcelize
data class Loading(val isLoading: Boolean, val isInitialLoad: Boolean) : DealerReviewsState()
