/*
 * Runs one sold search by starting the map items call and the cards call at the same time on the
 * injected dispatcher. It then maps both responses through the UI data mapper into a single
 * MapData.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.MapDotsRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapper

/**
 * Asks for the map items and the cards of a search together, on [dispatcher], and maps both.
 */
class SoldSearchRepositoryImpl(
    private val dataSource: SoldSearchDataSource,
    private val soldPropertiesUiDataMapper: SoldPropertiesUiDataMapper,
    private val dispatcher: CoroutineDispatcher,
) : SoldSearchRepository {

    override suspend fun search(request: MapDotsRequest): MapData =
        withContext(dispatcher) {
            // Scopes both calls to this search: if either throws, the other is cancelled and the
            // exception reaches the caller, so no MapData is built from a single response.
            coroutineScope {
                val mapDots = async { dataSource.getMapDots(request) }
                val cards = async { dataSource.getCards(request) }
                // Both calls are already running here, so awaiting them one after the other costs
                // only the slower call's time, not the sum of both.
                MapData(
                    mapItems = soldPropertiesUiDataMapper.mapMapItems(mapDots.await()),
                    cards = soldPropertiesUiDataMapper.mapCards(cards.await()),
                )
            }
        }
}
