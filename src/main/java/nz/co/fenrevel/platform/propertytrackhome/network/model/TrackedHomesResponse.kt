package nz.co.fenrevel.platform.propertytrackhome.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The member's tracked homes, grouped by the reason they are tracked for.
 */
@Serializable
data class TrackedHomesResponse(
    @SerialName("Data")
    val data: List<TrackedHomesGroup>? = null,
) {
    @Serializable
    data class TrackedHomesGroup(
        @SerialName("Reason")
        val reason: TrackingReasonDto? = null,
        @SerialName("List")
        val list: List<TrackedHomeDto>? = null,
    )

    /**
     * @property state 0 for sale, 1 sold, 3 for rent; anything else is an estimate
     * @property date an ISO offset date-time
     */
    @Serializable
    data class TrackedHomeDto(
        @SerialName("PropertyId")
        val propertyId: String? = null,
        @SerialName("CoverImage")
        val coverImage: CoverImage? = null,
        @SerialName("DisplayAddressShort")
        val displayAddressShort: String? = null,
        @SerialName("DisplayPrice")
        val displayPrice: String? = null,
        @SerialName("DisplayBedrooms")
        val displayBedrooms: String? = null,
        @SerialName("DisplayBathrooms")
        val displayBathrooms: String? = null,
        @SerialName("DisplayCity")
        val displayCity: String? = null,
        @SerialName("State")
        val state: Int? = null,
        @SerialName("Date")
        val date: String? = null,
        @SerialName("ListingId")
        val listingId: String? = null,
    )
}
