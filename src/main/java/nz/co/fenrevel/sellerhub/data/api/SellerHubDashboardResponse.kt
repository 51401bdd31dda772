/*
 * Models the dashboard JSON that SellerHubApi.getDashboard decodes into listing details,
 * performance and questions.
 */
package nz.co.fenrevel.sellerhub.data.api

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ListingDetails and Performance must be present, but a missing Questions key decodes as an empty
 * list.
 */
@Serializable
@Instrumented
data class SellerHubDashboardResponse(
    @SerialName("ListingDetails")
    val listingDetails: ListingDetails,
    @SerialName("Performance")
    val performance: ListingPerformance,
    @SerialName("Questions")
    val questions: List<Question> = emptyList(),
)
