/*
 * Serializable payload of the recommendations endpoint: listing summaries under JobListings plus
 * an optional RequestId.
 */
package nz.co.fenrevel.jobs.recommeded.listings.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class RecommendedJobsListingsDTO(
    @SerialName("JobListings") val recommendedListings: List<RecommendedJobListingSummaryDTO>,
    @SerialName("RequestId") val requestId: String?,
)
