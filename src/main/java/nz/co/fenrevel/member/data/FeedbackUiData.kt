package nz.co.fenrevel.member.data

/**
 * UI Data for feedback rating details
 *
 * @property feedbackPercent feedback rating percent
 * @property isExistingUser whether this member is existing user
 * @property isAuthenticated whether user has authenticated account
 * @property totalFeedback total completed feedback count
 */
data class FeedbackUiData (
    val feedbackPercent: Double,
    val isExistingUser: Boolean,
    val isAuthenticated: Boolean,
    val totalFeedback: Int,
    val isNewUser: Boolean
    ) {
    companion object {
        /**
         * Fixed sample values for previews and tests, 10.5 percent over 1100 feedbacks; not
         * derived from real data.
         */
        val Test: FeedbackUiData =
            FeedbackUiData(isExistingUser = true, isAuthenticated = true, feedbackPercent = 10.5, isNewUser = false, totalFeedback = 1100)
    }
}
