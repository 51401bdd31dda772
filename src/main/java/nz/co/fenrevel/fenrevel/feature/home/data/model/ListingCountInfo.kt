/*
 * Carries a listing count and its last-modified timestamp through Android Parcels. writeToParcel
 * writes the long and then the string, and CREATOR rebuilds an instance from them. A null count
 * survives the round trip as null.
 */
package nz.co.fenrevel.fenrevel.feature.home.data.model

import android.os.Parcel
import android.os.Parcelable

data class ListingCountInfo(
    private val lastModifiedDate: Long,
    val count: String?
) : Parcelable {

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ListingCountInfo> = object : Parcelable.Creator<ListingCountInfo> {

            override fun createFromParcel(parcel: Parcel): ListingCountInfo {
                // The reads must follow writeToParcel's order, long then string, or the fields
                // come back scrambled.
                return ListingCountInfo(
                    parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ListingCountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(lastModifiedDate)
        dest.writeString(count)
    }
}
