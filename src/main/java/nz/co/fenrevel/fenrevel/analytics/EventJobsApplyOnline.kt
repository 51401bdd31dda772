package nz.co.fenrevel.fenrevel.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * The string form prints the whole listing through its own toString.
 */
data class EventJobsApplyOnline constructor(
    val listing: Listing,
) : Event() {
    override fun toString(): String = "Online(listing=$listing)"
}
