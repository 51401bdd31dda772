/*
 * Holds one sold property's details as decoded from a JSON response with kotlinx.serialization,
 * covering price, address, room counts, cover and listing images, agents, map point and estimate
 * and valuation text. Each property reads the PascalCase key named in its @SerialName, so renaming
 * a Kotlin property leaves the wire format unchanged, but editing a @SerialName string changes
 * which JSON key is read.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key that is absent from the JSON takes the constructor default, and the defaults differ by
 * field. For example, a body missing "DisplayPrice" gives displayPrice as "", while one missing
 * "DisplayCity" gives displayCity as null, so text fields can arrive either empty or null. The
 * non-null Booleans fall back to false and the two lists to empty lists when their keys are
 * missing. The nested image, agent and point types decode through their own serializers.
 */
@Serializable
data class SoldPropertyDetailsDto(
    @SerialName("PropertyId")
    val propertyId: String? = "",
    @SerialName("State")
    val state: Int? = null,
    @SerialName("DisplayPrice")
    val displayPrice: String? = "",
    @SerialName("DisplayAddress")
    val displayAddress: String? = "",
    @SerialName("DisplayBedrooms")
    val displayBedrooms: String? = "",
    @SerialName("DisplayBathrooms")
    val displayBathrooms: String? = "",
    @SerialName("DisplayCarSpaces")
    val displayCarSpaces: String? = "",
    @SerialName("DisplayCity")
    val displayCity: String? = null,
    @SerialName("DisplaySuburb")
    val displaySuburb: String? = null,
    @SerialName("FenreVelSuburbId")
    val fenreVelSuburbId: Int? = null,
    @SerialName("CoverImage")
    val coverImage: HomesPhotoUrlDto? = null,
    @SerialName("Date")
    val date: String? = null,
    @SerialName("Url")
    private val url: String? = null,
    @SerialName("ListingId")
    val listingId: String? = null,
    @SerialName("HasAnyPremiumAgent")
    val hasAnyPremiumAgent: Boolean = false,
    @SerialName("IsHomeTracked")
    val isHomeTracked: Boolean = false,
    @SerialName("DisplayAddressShort")
    val displayAddressShort: String? = "",
    @SerialName("Agents")
    val agents: List<AgentProfileInPropertyCardDto> = emptyList(),
    @SerialName("Point")
    val point: Point? = null,
    @SerialName("ListingImages")
    val listingImages: List<HomesPhotoUrlDto> = emptyList(),
    @SerialName("IsEstimatedValueUpdatedToday")
    val isEstimatedValueUpdatedToday: Boolean = false,
    @SerialName("DisplayEstimatedRentalRevisionDate")
    val displayEstimatedRentalRevisionDate: String? = null,
    @SerialName("DisplayEstimatedValueRevisionDate")
    val displayEstimatedValueRevisionDate: String? = null,
    @SerialName("DisplayEstimatedLowerValue")
    val displayEstimatedLowerValue: String? = null,
    @SerialName("DisplayEstimatedUpperValue")
    val displayEstimatedUpperValue: String? = null,
    @SerialName("DisplayEstimatedValue")
    private val displayEstimatedValue: String? = null,
    @SerialName("DisplayEstimatedRentalLowerValue")
    val displayEstimatedRentalLowerValue: String? = null,
    @SerialName("DisplayEstimatedRentalUpperValue")
    val displayEstimatedRentalUpperValue: String? = null,
    @SerialName("DisplayEstimatedRentalYield")
    val displayEstimatedRentalYield: String? = null,
    @SerialName("DisplayCapitalValue")
    val displayCapitalValue: String? = null,
    @SerialName("DisplayImprovementValue")
    val displayImprovementValue: String? = null,
    @SerialName("DisplayLandValue")
    val displayLandValue: String? = null,
    @SerialName("DisplayCurrentRevisionDate")
    val displayCurrentRevisionDate: String? = null,
    @SerialName("EstimateModelReleaseDate")
    val estimateModelReleaseDate: String? = null
)
