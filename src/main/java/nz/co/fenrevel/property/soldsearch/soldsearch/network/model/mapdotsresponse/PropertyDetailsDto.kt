/*
 * Carries one property's details decoded by kotlinx.serialization from capitalised JSON keys,
 * mapped by SerialName to camel-case properties. Every field is nullable with a null default, so a
 * missing key decodes as null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropertyDetailsDto(
    @SerialName("Address") val address: String? = null,
    @SerialName("CoverImageUrl") val coverImageUrl: String? = null,
    @SerialName("GoogleStreetViewUrl") val googleStreetViewUrl: String? = null,
    @SerialName("StreetNumber") val streetNumber: String? = null,
    @SerialName("Street") val street: String? = null,
    @SerialName("Suburb") val suburb: String? = null,
    @SerialName("City") val city: String? = null,
    @SerialName("UnitIdentifier") val unitIdentifier: String? = null,
    @SerialName("LatestBedrooms") val latestBedrooms: String? = null,
    @SerialName("NumBedrooms") val numBedrooms: Int? = null,
    @SerialName("LatestBathrooms") val latestBathrooms: Double? = null,
    @SerialName("NumBathrooms") val numBathrooms: Double? = null,
)
