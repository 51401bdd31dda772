/*
 * Room row recording whether a listing is on the watchlist and the time of that state, keyed by
 * listing id.
 */
package nz.co.fenrevel.fenrevel.database.room.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Every WatchlistEntryDao query names this exact table string, so both must change together.
 */
@Entity(tableName = "watchist_table")
data class WatchlistEntryEntity (
    @PrimaryKey @ColumnInfo(name = "listing_id") val listingId: String,
    @ColumnInfo(name = "is_on_watchlist") val isOnWatchlist: Boolean,
    @ColumnInfo(name = "as_at") val asAt: Date
) {
    /**
     * Compares the same three fields as hashCode below, so equal entries hash alike;
     * distinctUntilChanged in WatchlistEntryDao relies on this equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WatchlistEntryEntity

        if (listingId != other.listingId) return false
        if (isOnWatchlist != other.isOnWatchlist) return false
        if (asAt != other.asAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + isOnWatchlist.hashCode()
        result = 31 * result + asAt.hashCode()
        return result
    }
}
