/*
 * Turns each collected page of favourite searches into UI data, storing every raw search in the
 * view model's cache keyed by favourite id, then emits the result downstream.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

import nz.co.fenrevel.wrapper.model.FavouriteSearch

internal class FavouriteSearchesFlowCollector(
    private val collector: FlowCollector<PagingData<FavouriteSearchUIData>>,
    private val viewModel: FavouritesViewModel
) : FlowCollector<PagingData<FavouriteSearch>> {
    override suspend fun emit(value: PagingData<FavouriteSearch>) {
        val uiValues = value.map {
            // Writes hold cacheMutex; a repeated id overwrites the older entry.
            viewModel.cacheMutex.withLock {
                viewModel.favouriteSearchCache[it.favouriteId] = it
            }
            viewModel.favouriteSearchesResultMapper.toUiData(listOf(it)).first()
        }
        collector.emit(uiValues)
    }
}
