package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * State holding a position together with the event at that position.
 */
@Instrumented
data class PendingNotificationEvent(val position: Int = 0, val event: ActivityFeedEvent? = null)
