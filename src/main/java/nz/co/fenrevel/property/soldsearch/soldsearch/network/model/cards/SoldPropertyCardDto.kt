/*
 * Models one sold-property card read from JSON by kotlinx.serialization, mapping capitalised keys
 * onto Kotlin fields and deciding whether the card counts as premium from its two agent lists.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.AgentProfileInPropertyCardDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.PropertyEventDto
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapdotsresponse.Point

/**
 * Every field has a default, so absent keys decode to it. PropertyId and DisplayPrice fall back to
 * an empty string, but an explicit JSON null still yields null. The private agents list is read
 * only by isPremium, so with no premium TM agents and one agent entry the card is premium.
 */
@Serializable
data class SoldPropertyCardDto(
    @SerialName("PropertyId") val propertyId: String? = "",
    @SerialName("DisplayPrice") val displayPrice: String? = "",
    @SerialName("PropertyDetails") val soldPropertyDetailsDTO: SoldPropertyDetailsDto? = null,
    @SerialName("Date") val date: String? = null,
    @SerialName("ListingId") private val listingId: String? = null,
    @SerialName("Point") val point: Point? = null,
    @SerialName("Price") val price: Int? = null,
    @SerialName("State") val state: Int? = null,
    @SerialName("Url") val url: String? = null,
    @SerialName("TMListingId") val tmListingId: String? = null,
    @SerialName("Agents") private val agents: List<AgentDto> = listOf(),
    @SerialName("TmAgents") val tmAgents: List<AgentProfileInPropertyCardDto> = listOf(),
    @SerialName("Timeline") val timeline: ArrayList<PropertyEventDto> = ArrayList()
) {

    // Premium when any TM agent is premium, otherwise when any agent is present
    fun isPremium() =
        tmAgents.any { it.isPremium() } || agents.isNotEmpty()
}
