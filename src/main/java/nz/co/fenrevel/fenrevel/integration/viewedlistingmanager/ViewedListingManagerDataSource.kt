/*
 * Stores viewed listings in the Room database through its viewed-listings DAO. Each view is
 * stamped with the current wall-clock time, and stored entities are mapped to ViewedListing for
 * readers.
 */
package nz.co.fenrevel.fenrevel.integration.viewedlistingmanager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nz.co.fenrevel.session.api.viewedlistingsmanager.ViewedListing
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity

class ViewedListingManagerDataSource(
    private val database: Database
) : ViewedListingDataSource {
    override suspend fun insertOrUpdate(listingId: String) {
        database.viewedListingsDao().insertOrUpdateViewedListing(ViewedListingEntity(listingId, System.currentTimeMillis()))
    }

    override suspend fun getAllViewedListingsFlow(): Flow<List<ViewedListing>> {
        // Each list the DAO flow emits is converted to ViewedListing items that keep the id and
        // timestamp.
        return database.viewedListingsDao().getAllViewedListings().map { list -> list.map { ViewedListing(it.listingId, it.timestamp) } }
    }

    override suspend fun pruneOldListings(daysToKeep: Long) {
        // The cutoff is now minus whole days: a daysToKeep of 7 subtracts 604,800,000 ms, and that
        // epoch-millisecond cutoff goes to deleteOldViewedListings.
        val cutoffTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysToKeep)
        database.viewedListingsDao().deleteOldViewedListings(cutoffTime)
    }

    override suspend fun clear() {
        database.viewedListingsDao().clearAllViewedListings()
    }
}
