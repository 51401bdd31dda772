/*
 * Wraps another activity-feed data source and forwards every member to it through Kotlin interface
 * delegation. Only retrieve is overridden, and it returns the delegate's response stream for the
 * same query, passing each emitted response through as is.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse

@Instrumented
class IllegalIdValueGuardingDataSource(
    private val delegate: ActivityFeedDataSource,
    private val activityFeedLastReadIds: ActivityFeedLastReadIds
) : ActivityFeedDataSource by delegate {

    override fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> =
        delegate.retrieve(activityFeedQuery)
            .map { it }
}
