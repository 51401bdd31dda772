/*
 * Orders activity feed events solely by their ids, through ActivityFeedIdComparator.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Comparator

@Instrumented
object ActivityFeedComparator : Comparator<ActivityFeedEvent> {
    /**
     * requireNotNull throws IllegalArgumentException on a null argument.
     */
    override fun compare(o1: ActivityFeedEvent?, o2: ActivityFeedEvent?): Int =
        ActivityFeedIdComparator.compare(requireNotNull(o1).id, requireNotNull(o2).id)
}
