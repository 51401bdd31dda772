/*
 * Wraps a single entry of a sale's agent list; a missing "Agent" key decodes to null.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.AgentDto

@Serializable
data class SaleAgentDto(
    @SerialName("Agent")
    val agent: AgentDto? = null
)
