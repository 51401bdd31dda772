package nz.co.fenrevel.agent.reviews.model

/**
 * The reviews of one agent loaded so far: [page] is the last page fetched, [list] holds every review of
 * the pages fetched, and [isLoading] is set while the next page is on its way.
 */
data class AgentReviews(
    val urlSlug: String,
    val page: Int?,
    val pageSize: Int?,
    val averageRating: Double?,
    val totalCount: Int?,
    val isLoading: Boolean,
    val list: List<AgentReviewUIData>,
)
