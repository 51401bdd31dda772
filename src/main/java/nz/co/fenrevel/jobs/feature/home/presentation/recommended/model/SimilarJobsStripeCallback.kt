/*
 * Pairs the handlers for a similar job. Clicks pass only the listing id string, while watchlist
 * actions pass the whole summary.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.recommended.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobListingSummary

@Instrumented
data class SimilarJobsStripeCallback(
    val onClick: (jobListingId: String) -> Unit,
    val onWatchlist: (similarJob: JobsHomeSimilarJobListingSummary) -> Unit
)
