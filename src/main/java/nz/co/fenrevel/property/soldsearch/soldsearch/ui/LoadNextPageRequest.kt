/*
 * Fetches the next page of sold-search results for whichever search the state currently holds,
 * either by address or by polyline. It reads the active request from the state and puts a copy
 * with its page counter advanced into the shared reference holder for the caller to read. It then
 * asks the view model's use case for the page, passing the filters and the map data already
 * loaded. If no request is active, it logs the problem and throws.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.util.Log
import kotlin.collections.listOf
import kotlin.jvm.internal.Ref
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData

class LoadNextPageRequest(
    private val state: SoldSearchState,
    private val newRequestState: Ref.ObjectRef<RequestState?>,
    private val model: SoldSearchViewModel,
    private val newPage: Int
) {
    suspend operator fun invoke(): MapData = when (val request = state.requestState) {
        is RequestState.AddressSearch -> {
            // The stored request advances its own counter by one, so page 2 becomes 3, while the
            // fetch below uses the newPage given to the constructor.
            newRequestState.element = request.copy(currentPage = request.currentPage + 1)
            model.soldSearchUseCase.searchByAddress(
                address = request.address,
                filters = state.filters,
                currentPage = newPage,
                currentMapData = state.mapData()
            )
        }

        is RequestState.PolylineSearch -> {
            newRequestState.element = request.copy(currentPage = request.currentPage + 1)
            // The single stored polyline is wrapped in a one-element list.
            model.soldSearchUseCase.searchByPolyline(
                polylines = listOf(request.polyline),
                filters = state.filters,
                currentPage = newPage,
                currentMapData = state.mapData()
            )
        }

        // The error is logged before being thrown so it is recorded even if the caller catches it;
        // newRequestState is left untouched.
        null -> {
            val illegalStateException =
                IllegalStateException("loadNextPage called while missing current request state")
            model.logger.logException(Log.ERROR, "SoldSearchViewModel", illegalStateException)

            throw illegalStateException
        }
    }
}
