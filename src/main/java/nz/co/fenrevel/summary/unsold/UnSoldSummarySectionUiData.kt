/*
 * Holds the values UnSoldSummarySection shows: a null count or price leaves its row out, and a
 * non-null relistedAs shows the relist button.
 */
package nz.co.fenrevel.summary.unsold

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UnSoldSummarySectionUiData(
    val isListingWithdrawn: Boolean,
    val watcherCount: Int? = null,
    val viewCount: Int? = null,
    private val bidCount: Int? = null,
    val startingBid: Double? = null,
    val buyNow: Double? = null,
    val relistedAs: String? = null,
)
