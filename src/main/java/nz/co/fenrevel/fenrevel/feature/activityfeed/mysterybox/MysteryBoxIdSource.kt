/*
 * Reads the last-read activity feed id once, at construction, for use as a box id.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds

class MysteryBoxIdSource(activityFeedLastReadIds: ActivityFeedLastReadIds) {

    val id = activityFeedLastReadIds.lastReadId.value
}
