package nz.co.fenrevel.agent.reviews.model

/**
 * Where a review comes from: a RateMyAgent buyer review, or a testimonial the agent gathered.
 */
enum class ReviewType {
    BUYER_REVIEW,
    TESTIMONIAL,
}
