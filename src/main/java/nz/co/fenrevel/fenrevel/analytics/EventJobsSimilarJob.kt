package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

/**
 * Both identifiers are non-null strings, so callers must supply a listing id and a location.
 */
data class EventJobsSimilarJob constructor(
    val listingId: String,
    val location: String,
    override val action: GA4Action
) : Event(), GA4Event {
    /**
     * The "SimilarJob" text omits the "EventJobs" prefix of the class name.
     */
    override fun toString(): String =
        "SimilarJob(listingId=$listingId, location=$location, action=$action)"
}
