/*
 * Contract for local activity-feed events that can be retrieved, or deleted by numeric id.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface LocalActivityFeedContributor {
    fun delete(id: Long): Boolean
    fun retrieve(): LocalActivityFeedEvents
}
