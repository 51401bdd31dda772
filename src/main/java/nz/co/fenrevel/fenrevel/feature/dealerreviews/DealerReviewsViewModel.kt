/*
 * Holds a paged stream of dealer ratings for one customer. loadReviews builds a Pager backed by
 * DealerReviewsDataSource, caches its flow in viewModelScope and stores it, and reviewsFlow then
 * returns that flow. reviewsFlow is null until loadReviews has been called, and each call replaces
 * the earlier flow, so the UI must collect reviewsFlow again after calling it.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import nz.co.fenrevel.fenrevel.feature.dealerreviews.data.DealerReviewsDataSource
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRating

@Instrumented
class DealerReviewsViewModel(
    private val wrapper: FenreVelWrapper,
) :
    ViewModel() {
    private var _reviewsFlow: Flow<PagingData<DealerRating>>? = null
    val reviewsFlow get() = _reviewsFlow

    private fun getDealerReviewsResultStream(
        customerId: String,
    ): Flow<PagingData<DealerRating>> {
        return Pager(
            PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
            ),
        ) {
            // The factory runs again on each refresh or invalidation, because a PagingSource
            // instance serves only one generation of loads.
            DealerReviewsDataSource(customerId = customerId, wrapper)
        }.flow
            .cachedIn(viewModelScope)
            .cancellable()
    }

    fun loadReviews(customerId: String) {
        _reviewsFlow =
            getDealerReviewsResultStream(
                customerId = customerId,
            )
    }

    companion object {
        /**
         * Sets the page size in the config, but the data source requests by page number and never
         * reads the load size.
         */
        private const val PAGE_SIZE = 20
    }
}
