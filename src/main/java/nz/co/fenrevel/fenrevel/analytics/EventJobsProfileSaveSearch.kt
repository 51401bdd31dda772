package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

/**
 * Only this profile event requires a screen name; the save-search result is a raw Int.
 */
data class EventJobsProfileSaveSearch(
    val screenName: String,
    val jobsProfileId: Int?,
    val duringApply: Boolean,
    val saveSearchResult : Int,
    override val action: GA4Action
) : Event(), GA4Event {
    /**
     * The text is split over two literals only for line length; it still prints every constructor
     * field.
     */
    override fun toString(): String =
        "ProfileSaveSearch(screenName=$screenName, jobsProfileId=$jobsProfileId, duringApply=$duringApply, " +
            "saveSearchResult=$saveSearchResult, action=$action)"
}
