/*
 * Records whether a listing is on the watchlist as of a given date, as a cache entry that can be
 * passed through a Parcel. Equality and hashing both use all three fields. writeToParcel and
 * createFromParcel must keep the same field order so an entry survives the round trip.
 */
package nz.co.fenrevel.fenrevel.database.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Instrumented
class WatchlistEntry(
    val listingId: String,
    val isOnWatchlist: Boolean,
    val asAt: Date
) : CacheEntry(listingId, asAt), Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of other CacheEntry types are never equal to a WatchlistEntry.
        if (other !is WatchlistEntry) return false

        if (listingId != other.listingId) return false
        if (isOnWatchlist != other.isOnWatchlist) return false
        if (asAt != other.asAt) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal entries give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + isOnWatchlist.hashCode()
        result = 31 * result + asAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchlistEntry(listingId=$listingId, isOnWatchlist=$isOnWatchlist, asAt=$asAt)"
    }

    //region Parcelable

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes must match the order of the reads in createFromParcel.
        dest.writeString(listingId)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (isOnWatchlist) 1 else 0)
        dest.writeSerializable(asAt)
    }

    override fun describeContents() = 0

    @Instrumented
    companion object CREATOR : Parcelable.Creator<WatchlistEntry> {
        /**
         * readString()!! throws if the string slot holds null, and the cast throws if the
         * serialized value is not a Date.
         */
        override fun createFromParcel(parcel: Parcel): WatchlistEntry {
            return WatchlistEntry(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<WatchlistEntry>(size)
    }

    //endregion Parcelable
}
