package nz.co.fenrevel.viewedlistingmanager.api

/**
 * Tells which listings the member has already viewed, so cards can mark them.
 */
interface ViewedListingManager {

    fun isListingViewed(listingId: String): Boolean

    /**
     * The time of the last view in epoch milliseconds, or null when the listing was never viewed.
     */
    fun listingViewedAt(listingId: String): Long?

    fun markListingViewed(listingId: String)

    fun clear()
}
