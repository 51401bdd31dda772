/*
 * Decodes one cluster from JSON: missing "Properties" becomes an empty list and missing "State"
 * becomes null, but "Point" is required for decoding to succeed.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point

@Serializable
data class ClustersDto(
    @SerialName("Properties")
    val properties: ArrayList<PropertiesDto> = arrayListOf(),
    @SerialName("State")
    val state: Int? = null,
    @SerialName("Point")
    val point: Point,
)
