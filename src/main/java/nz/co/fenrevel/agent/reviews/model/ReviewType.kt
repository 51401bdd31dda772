package nz.co.fenrevel.agent.reviews.model

/**
 * Where a review comes from: a RateMyAgent buyer review, or a testimonial the agent gathered.
 * [displayName] is the badge text a review card shows for its type.
 */
enum class ReviewType(val displayName: String) {
    BUYER_REVIEW("Buyer review"),
    TESTIMONIAL("Testimonial"),
}
