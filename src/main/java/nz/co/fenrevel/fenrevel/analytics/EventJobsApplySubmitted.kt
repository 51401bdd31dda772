package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * The text starts with "Submitted", and the listing text follows it.
 */
data class EventJobsApplySubmitted constructor(
    val listing: Listing,
) : Event() {
    override fun toString(): String = "Submitted(listing=$listing)"
}
