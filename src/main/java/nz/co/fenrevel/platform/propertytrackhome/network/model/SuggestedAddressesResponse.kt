/*
 * Describes the suggested-homes payload for kotlinx.serialization. The outer object carries the
 * stripe's text, a tracking reason key and a nullable list of SuggestedAddress entries. Every
 * field has a default, so a key missing from the JSON decodes to null, or to false for
 * isHomeTracked, instead of failing.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Homes suggested for the member to track, with the stripe's title and subtitle.
 */
@Serializable
data class SuggestedAddressesResponse(
    @SerialName("Title")
    val title: String? = null,
    @SerialName("Subtitle")
    val subtitle: String? = null,
    @SerialName("TrackingReasonKey")
    val trackingReasonKey: String? = null,
    @SerialName("SuggestedAddresses")
    val suggestedAddresses: List<SuggestedAddress>? = null,
) {
    /**
     * One suggested home, keyed by PropertyId. Its display fields are preformatted strings, and
     * isHomeTracked falls back to false when the key is absent.
     */
    @Serializable
    data class SuggestedAddress(
        @SerialName("PropertyId")
        val propertyId: String? = null,
        @SerialName("DisplayAddress")
        val displayAddress: String? = null,
        @SerialName("DisplayPrice")
        val displayPrice: String? = null,
        @SerialName("DisplayCity")
        val displayCity: String? = null,
        @SerialName("DisplaySuburb")
        val displaySuburb: String? = null,
        @SerialName("DisplayBedrooms")
        val displayBedrooms: String? = null,
        @SerialName("DisplayBathrooms")
        val displayBathrooms: String? = null,
        @SerialName("IsHomeTracked")
        val isHomeTracked: Boolean = false,
        @SerialName("CoverImage")
        val coverImage: CoverImage? = null,
    )
}
