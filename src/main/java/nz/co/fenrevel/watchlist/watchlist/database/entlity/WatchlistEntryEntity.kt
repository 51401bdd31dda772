package nz.co.fenrevel.watchlist.watchlist.database.entlity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A listing's last known watchlist state, as the watchlistentry table keeps it (see Database_Impl).
 */
@Entity(tableName = "watchlistentry", indices = [Index("listingId")])
data class WatchlistEntryEntity(
    @PrimaryKey val listingId: String,
    val isOnWatchlist: Boolean,
    val asAt: Date
)
