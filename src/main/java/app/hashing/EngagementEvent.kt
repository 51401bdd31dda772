/*
 * Pairs an engagement event type with an optional search query id.
 */
package app.hashing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class EngagementEvent(
    val eventType: EngagementEventType,
    val searchQueryId: String?
)
