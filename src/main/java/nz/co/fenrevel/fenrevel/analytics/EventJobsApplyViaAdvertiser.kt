package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * The text starts with "ViaAdvertiser", so it can be told apart from the other apply events.
 */
data class EventJobsApplyViaAdvertiser constructor(
    val listing: Listing,
) : Event() {
    override fun toString(): String = "ViaAdvertiser(listing=$listing)"
}
