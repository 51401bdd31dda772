package nz.co.fenrevel.wrapper.model

/**
 * The membership types of an agent, as the API writes them in an agent's membership type.
 */
object AgentMembershipType {
    const val PREMIUM_AGENT_TIER_2 = "PremiumAgentTier2"
}
