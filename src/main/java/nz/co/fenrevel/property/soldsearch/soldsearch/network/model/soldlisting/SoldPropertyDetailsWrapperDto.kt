/*
 * Decodes the sold-property details response into the main property, its event timeline, and
 * nearby sold and for-sale properties, each under its capitalised JSON key.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldPropertyDetailsDto

/**
 * Every field has a default, so a response missing any key still decodes, with null details or
 * empty lists.
 */
@Serializable
data class SoldPropertyDetailsWrapperDto(
    @SerialName("PropertyDetails") val propertyDetails: SoldPropertyDetailsDto? = null,
    @SerialName("Timeline") val timeline: List<PropertyEventDto> = emptyList(),
    @SerialName("NearbySoldProperties") val nearbySoldProperties: List<SoldPropertyDetailsDto> = emptyList(),
    @SerialName("NearbySaleProperties") val nearbySaleProperties: List<NearbyListedPropertyWithAgentsDto> = emptyList(),
)
