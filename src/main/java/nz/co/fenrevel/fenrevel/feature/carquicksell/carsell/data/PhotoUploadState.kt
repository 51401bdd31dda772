/*
 * Holds a single loading flag and parcels it by hand as one int, so it can survive an Android
 * Parcel round trip.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import android.os.Parcel
import android.os.Parcelable

data class PhotoUploadState(
    val loading: Boolean
) : Parcelable {

    /**
     * Reads the int that writeToParcel wrote; any nonzero value becomes true and 0 becomes false.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoUploadState> {

        override fun createFromParcel(parcel: Parcel): PhotoUploadState {
            return PhotoUploadState(parcel)
        }

        override fun newArray(size: Int): Array<PhotoUploadState?> {
            return arrayOfNulls(size)
        }
    }
}
