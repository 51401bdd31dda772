package nz.co.fenrevel.session.api.viewedlistingsmanager

/**
 * A listing the member has viewed and when, in epoch milliseconds.
 */
data class ViewedListing(
    val listingId: String,
    val timestamp: Long
)
