package nz.co.fenrevel.wrapper.model.request

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent

/**
 * Logs what members do with listings (e.g. tap to phone the agent).
 */
@Instrumented
data class ListingEngagementLogRequest(val events: List<ListingEngagementEvent> = emptyList())
