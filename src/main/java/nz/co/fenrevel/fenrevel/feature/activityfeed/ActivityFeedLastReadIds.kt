/*
 * Gives the last-read activity feed id from app preferences, reading it again on every access.
 * When nothing is stored, it falls back to id 0 from the API source.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Deprecated("")
@Instrumented
class ActivityFeedLastReadIds(private val appPreferences: AppPreferences) {
    companion object {
        private val initialId = ActivityFeedEvent.Id(0, ActivityFeedEvent.Source.API)
    }

    val lastReadId: ActivityFeedEvent.Id
        get() = appPreferences.lastReadActivityFeedId ?: initialId
}
