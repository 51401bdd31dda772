/*
 * Layout codes for closed and open mystery box cards, kept negative.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import nz.co.fenrevel.wrapper.model.ActivityFeedEvent

enum class MysteryBoxLayoutType(override val intValue: Int) : ActivityFeedEvent.EventLayout {
    MYSTERY_BOX_CLOSED(-6),
    MYSTERY_BOX_OPEN(-5)
}
