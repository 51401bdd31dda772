/*
 * Holds a list of activity-feed events together with a separately supplied count of new ones.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent

@Instrumented
data class LocalActivityFeedEvents(
    val events: List<ActivityFeedEvent>,
    val newEventCount: Int
) {
    companion object {
        /**
         * Empty list and a new-event count of zero.
         */
        fun empty(): LocalActivityFeedEvents {
            return LocalActivityFeedEvents(emptyList(), 0)
        }
    }
}
