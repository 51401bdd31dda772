package nz.co.fenrevel.summary

import java.time.Instant

/**
 * a data class to hold data of the SummarySection
 *
 * @property endDate the date this listing will end
 * @property listingState the state of listing
 * @property summaryType the type of summary
 * @property summaryActions a list of actions allowed by given listing state
 * @property unAnswerQuestionCount the number of unanswered questions
 * @property questionAndAnswersCount the total number of questions and answers
 * @property watcherCount the number of people who are watching this listing
 * @property viewCount the total number of views
 * @property bidCount the total number of bids
 * @property startingBid the price given at the beginning
 * @property reserve the minimum price accepted
 * @property buyNow the price Buying it now
 * @property purchaseOptions purchase options available
 */
data class SummarySectionUiData(
    val endDate: Instant?,
    val listingState: ListingState,
    val summaryType: SummaryType,
    val summaryActions: List<SummaryActionMetaData> = emptyList(),
    val unAnswerQuestionCount: Int,
    val questionAndAnswersCount: Int,
    val watcherCount: Int,
    val viewCount: Int,
    val bidCount: Int,
    val startingBid: Double,
    val reserve: Double,
    val buyNow: Double,
    val purchaseOptions: List<PurchaseOption> = emptyList(),
) {
    companion object {
        /**
         * Sample data with every ActionType present, each both valid and allowed, so each action
         * can be shown. endDate is Instant.now() read once when the companion is first loaded, so
         * it stays fixed after that. It does not move with the clock. All counts are zero and
         * purchaseOptions falls back to an empty list. Reserve (1500.9999999) sits just above
         * buyNow (1500.00), which is worth knowing if the two prices are ever compared.
         */
        val test: SummarySectionUiData = SummarySectionUiData(
            endDate = Instant.now(),
            listingState = ListingState.LIVE,
            summaryType = SummaryType.SELLING,
            summaryActions = listOf(
                SummaryActionMetaData(
                    ActionType.WITHDRAW_LISTING,
                    isValid = true,
                    isAllowed = true,
                    onClick = {}
                ),
                SummaryActionMetaData(
                    ActionType.EDIT_LISTING,
                    isValid = true,
                    isAllowed = true,
                    onClick = {}
                ),
                SummaryActionMetaData(
                    ActionType.REMOVE_HIGHEST_BID,
                    isValid = true,
                    isAllowed = true,
                    onClick = {}
                ),
                SummaryActionMetaData(
                    ActionType.ADD_LISTER_COMMENT,
                    isValid = true,
                    isAllowed = true,
                    onClick = {}
                )
            ),
            unAnswerQuestionCount = 0,
            questionAndAnswersCount = 0,
            watcherCount = 0,
            viewCount = 0,
            bidCount = 0,
            startingBid = 1.4,
            reserve = 1500.9999999,
            buyNow = 1500.00
        )
    }
}
