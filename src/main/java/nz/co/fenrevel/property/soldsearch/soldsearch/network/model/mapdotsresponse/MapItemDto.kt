/*
 * Holds one map item as read from JSON; only State and Point have no defaults, so a payload
 * without either fails to deserialize.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.Point

/**
 * ItemId is private, so callers outside cannot read it; Id falls back to an empty string.
 */
@Serializable
data class MapItemDto(
    @SerialName("ItemId") private val itemId: String? = null,
    @SerialName("Id") val id: String = "",
    @SerialName("State") val state: Int,
    @SerialName("DisplayPriceShort") val displayPriceShort: String? = null,
    @SerialName("Point") val point: Point,
    @SerialName("Url") val url: String? = null,
    @SerialName("DisplayStreetNumber") val displayStreetNumber: String? = null
)
