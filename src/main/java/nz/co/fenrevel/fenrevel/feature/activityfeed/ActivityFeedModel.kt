/*
 * Builds a placeholder event with id 0, the API source and an epoch date.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import java.util.Date

fun activityFeedEmptyEvent(): ActivityFeedEvent {
        return ActivityFeedEvent(ActivityFeedEvent.Id(value = 0, source = ActivityFeedEvent.Source.API), Date(0))
}
