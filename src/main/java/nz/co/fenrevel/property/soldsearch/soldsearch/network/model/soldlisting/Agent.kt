package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.soldlisting

/**
 * An agent who sold or lists the property, as a sold listing shows them.
 */
data class Agent(
    val firstName: String?,
    val lastName: String?,
    val photoUrl: String?,
    val agencyName: String?,
    val agencyLogoUrl: String?,
    val urlSlug: String?,
    val recentSoldListingsCount: Int?,
)
