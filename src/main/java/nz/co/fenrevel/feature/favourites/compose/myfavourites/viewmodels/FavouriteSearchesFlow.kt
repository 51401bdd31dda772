package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nz.co.fenrevel.wrapper.model.FavouriteSearch

/**
 * A flow that caches the favourite searches in each collected PagingData and maps them to UI data.
 */
internal class FavouriteSearchesFlow(
    private val upstream: Flow<PagingData<FavouriteSearch>>,
    private val viewModel: FavouritesViewModel
) : Flow<PagingData<FavouriteSearchUIData>> {
    /**
     * Each collection collects upstream afresh, so every collector gets its own pass over the
     * searches and refills the cache.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<FavouriteSearchUIData>>) {
        upstream.collect(FavouriteSearchesFlowCollector(collector, viewModel))
    }
}
