package nz.co.fenrevel.fenrevel.feature.activityfeed

import nz.co.fenrevel.wrapper.model.ActivityFeedEvent as AppActivityFeedEvent
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.EventLayout
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.EventLayoutType
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent.Icon

/**
 * Utility function to produce a string containing a comma separated list of the
 * [ActivityFeedEvent.id] of all events in the list,
 * suitable for inserting into log statements.
 */
fun List<ActivityFeedEvent>.toLoggableString(): String {
    // With default separators, three events give "a, b, c" from each Id's toString; an empty list
    // gives an empty string.
    return joinToString(transform = { it -> it.id.toString() })
}

/**
 * Converts a [ActivityFeedEvent], as received from the wrapper, to a [ActivityFeedEvent] that the app
 * can use.
 */
fun AppActivityFeedEvent.toAppActivityFeedEvent(source: ActivityFeedEvent.Source): ActivityFeedEvent {
    // Missing wrapper fields become UNKNOWN layouts and icons, empty strings or empty lists, so
    // text fields here are never null.
    return ActivityFeedEvent(ActivityFeedEvent.Id(id, source),
            date!!,
            layout ?: EventLayoutType.UNKNOWN,
            icon ?: Icon.UNKNOWN,
            title ?: "",
            intro ?: "",
            details ?: "",
            message ?: "",
            photos ?: emptyList(),
            actions ?: emptyList())
}

/**
 * Returns a copy; equality still depends only on the Id, so the copy equals the original.
 */
fun ActivityFeedEvent.withLayout(layout: EventLayout): ActivityFeedEvent {
    return copy(layout = layout)
}

/**
 * Converts a [Response], as received from the wrapper, to a [Response] that the app
 * can use.
 */
fun nz.co.fenrevel.wrapper.model.response.ActivityFeedResponse.toAppActivityFeedResponse(lastReadIdSource: ActivityFeedEvent.Source): nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse {
    // Every event is tagged as API regardless of lastReadIdSource, which applies only to the
    // last-read id.
    return ActivityFeedResponse(nextPage,
            list.map { event -> event.toAppActivityFeedEvent(ActivityFeedEvent.Source.API) },
            lastReadEventId,
            scrollPositionEventId,
            lastReadIdSource,
            newEventCount,
            request,
            errorDescription,
            error)
}
