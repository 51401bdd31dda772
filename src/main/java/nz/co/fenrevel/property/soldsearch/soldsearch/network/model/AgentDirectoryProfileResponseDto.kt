/*
 * Holds an agent directory profile decoded by kotlinx.serialization, nesting an individual profile
 * and an agency beside a photo string.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any key be missing from the JSON.
 */
@Serializable
data class AgentDirectoryProfileResponseDto(
    @SerialName("PropertyAgentIndividualProfile")
    val propertyAgentIndividualProfile: PropertyAgentIndividualProfileDto? = null,
    @SerialName("PropertyAgency")
    val propertyAgency: PropertyAgencyDto? = null,
    @SerialName("AgentProfilePhoto")
    val agentProfilePhoto: String? = null,
)
