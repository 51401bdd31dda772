/*
 * Maps dealer review events to parcelable states, carrying the loading and initial-load flags
 * across.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
open class DealerReviewsState : ParcelableState<DealerReviewsEvent, DealerReviewsState> {
    /**
     * This when is an expression, so it must be exhaustive: each new DealerReviewsEvent subtype
     * needs a branch here.
     */
    override fun reduce(event: DealerReviewsEvent): DealerReviewsState = when (event) {
        is OnLoadingChanged -> Loading(event.isLoading, event.isInitialLoad)
        is FailedLoadingReviews -> LoadingFailed(event.isInitialLoad)
    }
}
