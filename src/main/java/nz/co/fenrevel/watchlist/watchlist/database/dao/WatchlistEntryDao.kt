/*
 * Declares the Room data-access contract for the watchlistentry table: a replacing insert, a
 * delete of every row, a full-table read as an RxJava Flowable, and four lookups of one row by
 * listingId exposed as LiveData, Maybe, Flow and a suspend call. The Flowable, LiveData and Flow
 * forms re-run their query whenever the table changes.
 */
package nz.co.fenrevel.watchlist.watchlist.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

@Dao
interface WatchlistEntryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(element: WatchlistEntryEntity)

    @Query("SELECT * FROM watchlistentry")
    fun getAllEntries(): Flowable<List<WatchlistEntryEntity>>

    @Query("SELECT * FROM watchlistentry WHERE listingId = :listingId LIMIT 1")
    fun getWatchlistEntryForListingId(listingId: String): LiveData<WatchlistEntryEntity?>

    @Query("SELECT * FROM watchlistentry WHERE listingId = :listingId LIMIT 1")
    fun getWatchlistEntryMaybeForListingId(listingId: String): Maybe<WatchlistEntryEntity>

    @Query("SELECT * FROM watchlistentry WHERE listingId = :listingId LIMIT 1")
    fun getWatchlistEntryForListingIdAsFlow(listingId: String): Flow<WatchlistEntryEntity?>

    @Query("DELETE FROM watchlistentry")
    fun deleteTable()

    /**
     * Every write to the table re-runs the wrapped query, so this drops a result that equals the
     * previous one, e.g. an insert for another listingId does not re-emit this listing's unchanged
     * row.
     */
    fun getWatchlistEntryForListingIdAsFlowUntilChanged(listingId: String): Flow<WatchlistEntryEntity?> =
        getWatchlistEntryForListingIdAsFlow(listingId).distinctUntilChanged()

    @Query("SELECT * FROM watchlistentry WHERE listingId = :listingId LIMIT 1")
    suspend fun getWatchlistEntry(listingId: String): WatchlistEntryEntity?
}
