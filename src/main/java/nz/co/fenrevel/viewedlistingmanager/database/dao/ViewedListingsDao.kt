package nz.co.fenrevel.viewedlistingmanager.database.dao

import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity

/**
 * The viewed_listings table, keyed by listing id.
 */
interface ViewedListingsDao {

    /**
     * Viewing a listing again replaces its row, so its timestamp moves to the latest view.
     */
    suspend fun insertOrUpdateViewedListing(viewedListing: ViewedListingEntity)

    /**
     * Emits the whole table again whenever it changes.
     */
    fun getAllViewedListings(): Flow<List<ViewedListingEntity>>

    /**
     * Removes the listings last viewed before the cutoff; a view exactly at the cutoff is kept.
     */
    suspend fun deleteOldViewedListings(cutoffTime: Long)

    suspend fun clearAllViewedListings()
}
