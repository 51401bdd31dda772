package nz.co.fenrevel.wrapper.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Data of a listing engagement: the agent involved and the search that led there.
 */
@Instrumented
data class ListingEngagementEventData(
    val agentId: String? = null,
    val searchQueryId: String? = null
)
