/*
 * Holds the feed query options: an optional last-read id and a filter, with defaults.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed

import nz.co.fenrevel.wrapper.model.ActivityFeedQueryMap

/**
 * Domain model of the query parameters
 */
data class ActivityFeedQuery(val lastReadId: Long? = null, val filter: Filter = Filter.All) {
    /**
     * Sealed, so the when in toWrapperFilter covers both filters with no else branch.
     */
    sealed class Filter(private val queryString: String) {
        object All : Filter(ActivityFeedQueryMap.Filter.ALL.toString())
        object Task : Filter(ActivityFeedQueryMap.Filter.TASK.toString())
    }

}
