/*
 * Parcelable watchlist status of one listing: its id, whether it is watched, and a date.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, id, then
 * flag, then date, or reads get the wrong values.
 */
package nz.co.fenrevel.watchlist

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class WatchlistState(
    val listingId: String,
    var isOnWatchlist: Boolean,
    val date: Date
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(listingId)
        // Written as 1 for true and 0 for false; reading treats any nonzero value as true.
        writeInt(if (isOnWatchlist) 1 else 0)
        writeSerializable(date)
    }

    class Creator : Parcelable.Creator<WatchlistState> {
        override fun createFromParcel(source: Parcel) = WatchlistState(
            source.readString()!!,
            source.readInt() != 0,
            source.readSerializable() as Date
        )

        override fun newArray(size: Int): Array<WatchlistState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchlistState> = Creator()
    }
}
