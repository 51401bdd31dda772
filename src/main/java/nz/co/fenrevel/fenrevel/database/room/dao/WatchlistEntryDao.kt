/*
 * Room DAO for the watchlist table keyed by listing id, offering the same single-row lookup as a
 * suspend call, LiveData, Maybe and Flow, plus an observable full list and a table wipe.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Flowable
import io.reactivex.Maybe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import nz.co.fenrevel.fenrevel.database.room.tables.WatchlistEntryEntity

@Dao
interface WatchlistEntryDao : BaseDao<WatchlistEntryEntity> {

    @Query("SELECT * FROM watchist_table WHERE listing_id = :listingId LIMIT 1")
    suspend fun getWatchlistEntry(listingId: String): WatchlistEntryEntity?

    @Query("SELECT * FROM watchist_table WHERE listing_id = :listingId LIMIT 1")
    fun getWatchlistEntryForListingId(listingId: String): LiveData<WatchlistEntryEntity?>

    /**
     * Completes empty rather than erroring when the listing has no entry.
     */
    @Query("SELECT * FROM watchist_table WHERE listing_id = :listingId LIMIT 1")
    fun getWatchlistEntryMaybeForListingId(listingId: String): Maybe<WatchlistEntryEntity>

    @Query("SELECT * FROM watchist_table WHERE listing_id = :listingId LIMIT 1")
    fun getWatchlistEntryForListingIdAsFlow(listingId: String): Flow<WatchlistEntryEntity?>

    /**
     * Room re-emits after any write to the table, so distinctUntilChanged, using the entity's
     * field-wise equals, drops emissions where this listing's row is unchanged.
     */
    fun getWatchlistEntryForListingIdAsFlowUntilChanged(listingId: String): Flow<WatchlistEntryEntity?> {
        return this.getWatchlistEntryForListingIdAsFlow(listingId).distinctUntilChanged()
    }

    @Query("SELECT * FROM watchist_table")
    fun getAllEntries(): Flowable<List<WatchlistEntryEntity>>

    @Query("DELETE FROM watchist_table")
    fun deleteTable()
}
