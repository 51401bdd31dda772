/*
 * Converts the domain query into the wrapper's ActivityFeedQueryMap by filling its builder.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import nz.co.fenrevel.wrapper.model.ActivityFeedQueryMap

fun ActivityFeedQuery.toWrapperQueryMap(): ActivityFeedQueryMap = ActivityFeedQueryMap.Builder()
        .apply {
            // A null lastReadId skips the setter, leaving the builder's last-read value unset.
            lastReadId?.let { setLastReadEventId(it) }
            setFilter(filter.toWrapperFilter())
        }
        .build()

/**
 * Exhaustive over the sealed Filter, so a new subclass fails to compile until mapped here.
 */
private fun ActivityFeedQuery.Filter.toWrapperFilter() : ActivityFeedQueryMap.Filter = when (this) {
    is ActivityFeedQuery.Filter.Task -> ActivityFeedQueryMap.Filter.TASK
    is ActivityFeedQuery.Filter.All -> ActivityFeedQueryMap.Filter.ALL
}
