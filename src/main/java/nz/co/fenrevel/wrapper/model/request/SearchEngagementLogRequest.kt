package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Logs what a member did with a search result.
 */
@Instrumented
data class SearchEngagementLogRequest(
    val searchQueryId: String? = null,
    val eventType: String? = null
)
