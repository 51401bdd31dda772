package nz.co.fenrevel.fenrevel.feature.activityfeed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.RequestError

/**
 * Parcelable so a response can be put in a Bundle; every field, including events, source and
 * error, must be parcelable too.
 */
@Parcelize
data class ActivityFeedResponse(
    /** The next page of content */
    val nextPage: String?,
    /** List of activity feed events */
    val list: List<ActivityFeedEvent>,

    /** The identifier for the most recent event the user has seen */
    val lastReadEventId: Long,

    /** Scroll position (ID) */
    val scrollPositionEventId: Long?,

    /** Source of the last read event */
    val lastReadEventSource: ActivityFeedEvent.Source,

    /** New event count */
    val newEventCount: Int,

    val request: String?,

    /** The general error description */
    val errorDescription: String?,


    /** The specific error */
    val error: RequestError?) : Parcelable
