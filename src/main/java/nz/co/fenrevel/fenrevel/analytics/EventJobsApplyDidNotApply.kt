package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Data-class equality compares the whole listing, so identical listings give equal events.
 */
data class EventJobsApplyDidNotApply constructor(
    val listing: Listing,
) : Event() {
    override fun toString(): String = "DidNotApply(listing=$listing)"
}
