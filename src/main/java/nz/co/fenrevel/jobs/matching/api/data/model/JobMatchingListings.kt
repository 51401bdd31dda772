/*
 * Pairs a non-null list of matched listings with an optional request id.
 */
package nz.co.fenrevel.jobs.matching.api.data.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class JobMatchingListings(
    val listings: List<JobMatchingListingSummary>,
    val requestId: String?
)
