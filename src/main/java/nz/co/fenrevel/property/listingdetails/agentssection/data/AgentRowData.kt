package nz.co.fenrevel.property.listingdetails.agentssection.data

/**
 * One agent row of the agents section; [index] is the agent's position among the agents shown.
 */
data class AgentRowData(
    val photo: String?,
    val fullName: String?,
    val urlSlug: String?,
    val index: Int,
    val numberOfReviewsAndTestimonials: Int? = null,
)
