/*
 * Describes one nearby listed property with its agents, decoded with kotlinx.serialization from
 * JSON whose keys are PascalCase, mapped by each SerialName.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.AgentProfileInPropertyCardDto

/**
 * Every field has a default, so a missing key decodes to null or an empty list rather than failing
 * the decode.
 */
@Serializable
data class NearbyListedPropertyWithAgentsDto(
    @SerialName("ListingId")
    val listingId: Long? = null,
    @SerialName("Address")
    val address: String? = null,
    @SerialName("PriceDisplay")
    val priceDisplay: String? = null,
    @SerialName("PhotoUrls")
    val photoUrls: List<String> = emptyList(),
    @SerialName("Bedrooms")
    val bedrooms: Int? = null,
    @SerialName("Bathrooms")
    val bathrooms: Int? = null,
    @SerialName("Agents")
    val agents: List<AgentProfileInPropertyCardDto> = emptyList(),
)
