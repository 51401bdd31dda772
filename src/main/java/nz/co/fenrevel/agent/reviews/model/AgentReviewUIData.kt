package nz.co.fenrevel.agent.reviews.model

/**
 * One review as the review cards show it.
 */
data class AgentReviewUIData(
    val title: String?,
    val description: String,
    val createdDate: String?,
    val url: String?,
    val fullName: String?,
    val starRating: Double?,
    val type: ReviewType,
    val source: String?,
    val bedrooms: Int?,
    val bathrooms: Int?,
    val carParks: Int?,
    val price: String?,
    val streetAddress: String?,
    val originTrixelImgUrl: String? = null,
)
