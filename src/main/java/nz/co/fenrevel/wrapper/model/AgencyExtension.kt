package nz.co.fenrevel.wrapper.model

/**
 * The agents to offer when calling: only the agent at [agentIndex] when it is one of the agency's
 * agents, otherwise all of them; null when the agency lists no agents.
 */
fun Agency.generateAgents(agentIndex: Int): List<Agent>? {
    val agents = agents ?: return null
    return agents.getOrNull(agentIndex)?.let { listOf(it) } ?: agents
}

/** True when the agency's agents all share one non-blank office number. */
fun Agency.areOfficeNumbersSame(): Boolean {
    val numbers = agents.orEmpty().map { it.officePhoneNumber }
    return numbers.isNotEmpty() && numbers.all { !it.isNullOrBlank() } && numbers.distinct().size == 1
}

/** The photos of the agency's agents that have one, in order; null when none has. */
fun Agency.getAgentPhotos(): List<String>? =
    agents.orEmpty().mapNotNull { it.photo?.takeIf(String::isNotBlank) }.takeIf { it.isNotEmpty() }

/** The names of the first two named agents joined with " & ", e.g. "A & B"; null when none has a name. */
fun Agency.getAgentNames(): String? =
    agents.orEmpty().mapNotNull { it.fullName?.takeIf(String::isNotBlank) }
        .takeIf { it.isNotEmpty() }
        ?.joinToString(" & ", limit = 2, truncated = "")
        ?.removeSuffix(" & ")
