package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection

import nz.co.fenrevel.agent.reviews.model.AgentReviews

/**
 * One agent card of the sold listing's agent section. [id] is the agent's url slug, which the
 * reviews are requested and keyed by; [reviews] stays null until they are loaded.
 */
data class AgentSectionUiData(
    val id: String?,
    val name: String,
    val recentSales: Int?,
    val experience: AgentExperience,
    val officeName: String?,
    val agentProfilePhoto: String?,
    val brandingTextColour: String?,
    val brandingBackgroundColour: String?,
    val brandingBannerImage: String?,
    val skills: List<String>,
    val testimonials: List<String>,
    val reviews: AgentReviews?,
)
