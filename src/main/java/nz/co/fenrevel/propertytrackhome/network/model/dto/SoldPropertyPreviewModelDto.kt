/*
 * Holds one sold-property preview as decoded from JSON by kotlinx.serialization, mapping the
 * payload's PascalCase keys onto camelCase fields.
 */
package nz.co.fenrevel.propertytrackhome.network.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the payload decodes to null
 * instead of failing; prices and room counts stay strings.
 */
@Serializable
data class SoldPropertyPreviewModelDto(
    @SerialName("PropertyId") val propertyId: String? = null,
    @SerialName("ListingId") val listingId: String? = null,
    @SerialName("State") val state: Int? = null,
    @SerialName("DisplayPrice") val displayPrice: String? = null,
    @SerialName("DisplayBedrooms") val displayBedrooms: String? = null,
    @SerialName("DisplayBathrooms") val displayBathrooms: String? = null,
    @SerialName("CoverImage") val coverImage: HomesPhotoUrlDto? = null,
    @SerialName("Date") val date: String? = null,
    @SerialName("DisplayAddressShort") val displayAddressShort: String? = null,
    @SerialName("DisplayCity") val displayCity: String? = null,
)
