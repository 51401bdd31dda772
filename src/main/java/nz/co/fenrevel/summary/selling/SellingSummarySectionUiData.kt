/*
 * Immutable values for a selling summary section, with counts and prices optional through null
 * defaults. The companion object holds two fixed samples, and getTest hands out one of them.
 */
package nz.co.fenrevel.summary.selling

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.summary.ListingState

/**
 * buyNow is the only price without a default. Other counts and prices default to null, and
 * purchaseOptions defaults to an empty list, so readers must handle both.
 */
@Instrumented
data class SellingSummarySectionUiData(
    val endDate: Instant?,
    val listingState: ListingState,
    val summaryType: SummaryType,
    val unAnswerQuestionCount: Int,
    val questionAndAnswersCount: Int,
    val watcherCount: Int? = null,
    val viewCount: Int? = null,
    val bidCount: Int? = null,
    val startingBid: Double? = null,
    val reserve: Double? = null,
    val buyNow: Double,
    val openOfferCount: Long? = null,
    val highestBid: Double? = null,
    val purchaseOptions: List<PurchaseOption> = emptyList(),
    val isOpenOfferVisible: Boolean = false
) {
    companion object {
        /**
         * endDate is read from Instant.now() once, when the companion initializes, so later calls
         * don't advance it.
         */
        private val testInstance = SellingSummarySectionUiData(
            endDate = Instant.now(),
            listingState = ListingState.LIVE,
            summaryType = SummaryType.SELLING,
            unAnswerQuestionCount = 2,
            questionAndAnswersCount = 1,
            watcherCount = 0,
            viewCount = 0,
            bidCount = 0,
            startingBid = 1.4,
            reserve = 1500.9999999,
            buyNow = 1500.0,
            openOfferCount = 6,
            highestBid = 1.9,
            purchaseOptions = listOf(PurchaseOption.BUY_NOW, PurchaseOption.BID),
            isOpenOfferVisible = false
        )

        /**
         * This matches testInstance except that isOpenOfferVisible is true.
         */
        private val testWithOpenOfferInstance = SellingSummarySectionUiData(
            endDate = Instant.now(),
            listingState = ListingState.LIVE,
            summaryType = SummaryType.SELLING,
            unAnswerQuestionCount = 2,
            questionAndAnswersCount = 1,
            watcherCount = 0,
            viewCount = 0,
            bidCount = 0,
            startingBid = 1.4,
            reserve = 1500.9999999,
            buyNow = 1500.0,
            openOfferCount = 6,
            highestBid = 1.9,
            isOpenOfferVisible = true,
            purchaseOptions = listOf(PurchaseOption.BUY_NOW, PurchaseOption.BID)
        )

        /**
         * Every call returns the same shared instance, so copy() is needed to get a variant.
         */
        fun getTest(): SellingSummarySectionUiData {
            return testInstance
        }
    }
}
