/*
 * Pairs the listing summaries with an optional request ID.
 */
package nz.co.fenrevel.jobs.see.all.screen.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobsSeeAllListings(
    val listings: List<JobsSeeAllListingSummary>,
    val requestId: String?
)
