/*
 * Holds the item and cluster lists read from capitalized JSON keys; a missing key yields an empty
 * list instead of an error.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapDotsResponse(
    @SerialName("MapItems") val mapItems: ArrayList<MapItemDto> = arrayListOf(),
    @SerialName("Clusters") val clusters: ArrayList<ClustersDto> = arrayListOf()
)
