/*
 * Adapts ViewedListingTracker to the ViewedListingManager API. Each method forwards the same
 * listing id to the tracker and returns its result unchanged, and markListingViewed maps onto
 * addListingViewed.
 */
package nz.co.fenrevel.fenrevel.integration.viewedlistingmanager

import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager

class FenreVelViewedListingManager(
    private val viewedListingTracker: ViewedListingTracker
) : ViewedListingManager {
    override fun isListingViewed(listingId: String): Boolean = viewedListingTracker.isListingViewed(listingId)

    override fun listingViewedAt(listingId: String): Long? = viewedListingTracker.listingViewedAt(listingId)

    override fun markListingViewed(listingId: String) {
        viewedListingTracker.addListingViewed(listingId)
    }

    override fun clear() {
        viewedListingTracker.clear()
    }
}
