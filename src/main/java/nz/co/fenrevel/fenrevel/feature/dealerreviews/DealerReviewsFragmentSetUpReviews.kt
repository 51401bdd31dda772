/*
 * Feeds paged dealer ratings to the fragment's reviews adapter and picks which state to render
 * from the Paging load states.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRating

/**
 * Suspends until submitData returns; with no adapter, the data is dropped.
 */
internal suspend fun DealerReviewsFragment.submitReviews(pagingData: PagingData<DealerRating>) {
    this.reviewsAdapter?.submitData(pagingData)
}

internal fun DealerReviewsFragment.renderLoadStates(
    loadStates: CombinedLoadStates
) {
    // A null adapter makes this false, so the empty-list variants are used only when an adapter
    // exists with zero items.
    val showEmptyList = reviewsAdapter?.itemCount == 0

    // The first matching branch wins: a refresh error beats loading, and refresh NotLoading with
    // an append error falls through to renderLoadedState.
    when {
        loadStates.refresh is LoadState.Error -> renderErrorState(showEmptyList)
        loadStates.refresh is LoadState.Loading || loadStates.append is LoadState.Loading ->
            renderLoadingState(showEmptyList)
        loadStates.refresh is LoadState.NotLoading -> renderLoadedState()
    }
}
