package nz.co.fenrevel.property.soldsearch.soldsearch.network.data

import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.MapDotsRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.MapData

/**
 * One page of a sold search: the map's items and the cards of the properties found.
 */
interface SoldSearchRepository {
    suspend fun search(request: MapDotsRequest): MapData
}
