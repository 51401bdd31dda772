package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

/**
 * Nulls are allowed for both fields and print as "null" in the string form.
 */
data class EventJobsProfile constructor(
    val screenName: String?,
    val jobsProfileId: Int?,
    override val action: GA4Action
) : Event(), GA4Event {
    /**
     * Replaces the data-class default so the text starts with "Profile" and drops the "EventJobs"
     * prefix.
     */
    override fun toString(): String =
        "Profile(screenName=$screenName, jobsProfileId=$jobsProfileId, action=$action)"
}
