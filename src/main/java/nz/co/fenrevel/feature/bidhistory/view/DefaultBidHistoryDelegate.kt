package nz.co.fenrevel.feature.bidhistory.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.bidhistory.data.BidHistoryRepository
import nz.co.fenrevel.koru.GetBidHistoryQuery

@Instrumented
internal class DefaultBidHistoryDelegate(
    private val repository: BidHistoryRepository,
    private val mapper: BidHistoryMapper
) : BidHistoryDelegate {

    override suspend fun loadBidHistory(
        listingId: String
    ): List<GetBidHistoryQuery.ActiveBid> {
        return repository.loadBidHistory(listingId)
    }

    override fun mapBidHistoryResult(
        state: BidHistoryViewModel.State,
        result: Async<List<GetBidHistoryQuery.ActiveBid>>
    ): BidHistoryViewModel.State {
        // Loading keeps the current fields and only sets the flag; any other result, such as a
        // failure, keeps the current fields and clears the flag.
        return when (result) {
            is Async.Loading -> state.copy(refreshing = true)
            is Async.Success -> with(mapper) { result.invoke().toUiState() }
            else -> state.copy(refreshing = false)
        }
    }
}
