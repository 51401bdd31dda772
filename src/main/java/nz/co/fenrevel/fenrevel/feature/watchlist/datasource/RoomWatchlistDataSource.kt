package nz.co.fenrevel.fenrevel.feature.watchlist.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

/**
 * The watchlist states stored in the app's Room database (the watchlistentry table).
 * The blocking calls must run off the main thread.
 */
@Instrumented
class RoomWatchlistDataSource(database: Database) {

    private val watchlistEntryDao = database.watchlistEntryDao()

    /**
     * Emits all stored entries, and again on each change of the table.
     */
    fun getEntries(): Flowable<List<WatchlistEntry>> =
        watchlistEntryDao.getAllEntries().map { entities -> entities.map { it.toWatchlistEntry() } }

    fun clear() {
        watchlistEntryDao.deleteTable()
    }

    fun addOrUpdateWatchlistEntry(listingId: String, isOnWatchlist: Boolean) {
        watchlistEntryDao.insertOrUpdate(WatchlistEntryEntity(listingId, isOnWatchlist, Date()))
    }

    fun getWatchlistEntryForListing(listingSnapshot: WatchlistEntry): LiveData<WatchlistEntry?> =
        watchlistEntryDao.getWatchlistEntryForListingId(listingSnapshot.listingId).map { it?.toWatchlistEntry() }

    fun getWatchlistEntryForListingFlow(listingSnapshot: WatchlistEntry): Flow<WatchlistEntry?> =
        watchlistEntryDao.getWatchlistEntryForListingIdAsFlowUntilChanged(listingSnapshot.listingId)
            .map { it?.toWatchlistEntry() }

    /**
     * The stored state when it is newer than the snapshot, else the snapshot's own.
     */
    fun isListingOnWatchlist(listingSnapshot: WatchlistEntry): Single<Boolean> =
        watchlistEntryDao.getWatchlistEntryMaybeForListingId(listingSnapshot.listingId)
            .map { if (it.asAt > listingSnapshot.date) it.isOnWatchlist else listingSnapshot.isOnWatchlist }
            .toSingle(listingSnapshot.isOnWatchlist)

    private fun WatchlistEntryEntity.toWatchlistEntry() = WatchlistEntry(listingId, isOnWatchlist, asAt)
}
