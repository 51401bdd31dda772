/*
 * Exposes the single stored mystery box entry to the activity feed as at most one event, and marks
 * it Deleted on delete. Retrieve returns an empty result when storage is empty or the entry does
 * not convert to an event. Otherwise the event counts as new only if its id compares greater than
 * the last read id, using the private compareTo operator that delegates to
 * ActivityFeedIdComparator.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedIdComparator
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.LocalActivityFeedContributor
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.LocalActivityFeedEvents

@Instrumented
class MysteryBoxActivityFeedContributor(
    private val mysteryBoxStorage: MysteryBoxStorage,
    private val activityFeedLastReadIds: ActivityFeedLastReadIds
) : LocalActivityFeedContributor {

    override fun retrieve(): LocalActivityFeedEvents {
        val entry = mysteryBoxStorage.read() ?: return LocalActivityFeedEvents.empty()
        val mysteryBoxActivityFeedEvent = entry.toActivityFeedEvent() ?: return LocalActivityFeedEvents.empty()
        return LocalActivityFeedEvents(
            listOf(mysteryBoxActivityFeedEvent),
            newEventCount = if (isUnreadEvent(mysteryBoxActivityFeedEvent)) 1 else 0
        )
    }

    override fun delete(id: Long): Boolean {
        // The id argument is not checked; delete acts on whatever entry is stored, and returns
        // false only when there is none.
        val entry = mysteryBoxStorage.read() ?: return false
        // An entry already marked Deleted returns true without writing, so a repeated delete
        // leaves storage untouched.
        if (entry.mysteryBox.state == MysteryBox.State.Deleted) return true
        val deletedEntry = entry.copy(mysteryBox = entry.mysteryBox.copy(state = MysteryBox.State.Deleted))
        mysteryBoxStorage.write(deletedEntry)
        return true
    }

    private fun isUnreadEvent(newActivityFeedEvent: ActivityFeedEvent): Boolean {
        return activityFeedLastReadIds.lastReadId < newActivityFeedEvent.id
    }
}

private operator fun ActivityFeedEvent.Id.compareTo(other: ActivityFeedEvent.Id): Int =
    ActivityFeedIdComparator.compare(this, other)
