/*
 * Orders activity feed ids by numeric value, then by the integer value of their source when the
 * values tie.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ActivityFeedIdComparator : Comparator<ActivityFeedEvent.Id> {
    override fun compare(o1: ActivityFeedEvent.Id?, o2: ActivityFeedEvent.Id?): Int {
        // Either argument being null throws IllegalArgumentException, so nulls are never placed in
        // the order.
        requireNotNull(o1)
        requireNotNull(o2)

        return when (val value = o1.value.compareTo(o2.value)) {
            0 -> o1.source.intValue.compareTo(o2.source.intValue)
            else -> value
        }
    }
}
