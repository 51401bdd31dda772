/*
 * Holds seller feedback values for display; every field has a default, so FeedbackViewState()
 * gives zero percent, an empty rating, zero total and both flags false.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

data class FeedbackViewState(
    val feedbackPercent: Double = 0.0,
    val feedbackRating: String = "",
    val isExistingUser: Boolean = false,
    val isAuthenticated: Boolean = false,
    val totalFeedback: Int = 0,
) {

    companion object {
        /**
         * Fixed instance with both flags true and nonzero numbers.
         */
        val test = FeedbackViewState(
            feedbackPercent = 10.5,
            feedbackRating = "90",
            isExistingUser = true,
            isAuthenticated = true,
            totalFeedback = 1100,
        )
    }
}
