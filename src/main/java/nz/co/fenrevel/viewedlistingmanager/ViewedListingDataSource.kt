package nz.co.fenrevel.viewedlistingmanager

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.session.api.viewedlistingsmanager.ViewedListing

/**
 * Where the viewed listings are stored.
 */
interface ViewedListingDataSource {

    /**
     * Records a view of the listing now; a listing viewed before gets the new time.
     */
    suspend fun insertOrUpdate(listingId: String)

    suspend fun getAllViewedListingsFlow(): Flow<List<ViewedListing>>

    /**
     * Removes the listings not viewed in the last [daysToKeep] days.
     */
    suspend fun pruneOldListings(daysToKeep: Long)

    suspend fun clear()
}
