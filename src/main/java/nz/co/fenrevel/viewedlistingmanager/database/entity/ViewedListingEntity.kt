package nz.co.fenrevel.viewedlistingmanager.database.entity

/**
 * One row of viewed_listings: the listing and when it was last viewed, in epoch milliseconds.
 */
data class ViewedListingEntity(
    val listingId: String,
    val timestamp: Long
)
