/*
 * Singleton data state that marks metadata as being fetched.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain

import android.os.Parcel
import android.os.Parcelable

object Loading : DataState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A single nonzero marker is written. createFromParcel returns the Loading singleton for
        // any nonzero int and null for 0, so the singleton stays the same object after parcelling.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Loading> {
        override fun createFromParcel(parcel: Parcel): Loading? {
            return if (parcel.readInt() != 0) Loading else null
        }

        override fun newArray(size: Int): Array<Loading?> {
            return arrayOfNulls(size)
        }
    }
}
