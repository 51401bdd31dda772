package nz.co.fenrevel.property.soldsearch.soldsearch.util

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData

/**
 * Returns [agents] with [modify] applied to the agents whose loaded reviews belong to [slug]; the
 * others are returned as they are.
 */
fun modifyAgent(
    agents: List<AgentSectionUiData>,
    slug: String,
    modify: (AgentSectionUiData) -> AgentSectionUiData,
): List<AgentSectionUiData> = agents.map { agent ->
    if (agent.reviews?.urlSlug == slug) modify(agent) else agent
}
