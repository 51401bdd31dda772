/*
 * Holds lower and upper Double bounds plus an optional private exception value, parcelled as
 * lower, then upper, then a presence flag, with the exception written only when the flag is 1.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

data class DecimalBounds(
    val lower: Double,
    val upper: Double,
    private val exception: Double?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lower)
        parcel.writeDouble(upper)
        if (exception != null) {
            parcel.writeInt(1)
            parcel.writeDouble(exception)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DecimalBounds> {

        override fun createFromParcel(parcel: Parcel): DecimalBounds {
            return DecimalBounds(parcel)
        }

        override fun newArray(size: Int): Array<DecimalBounds?> {
            return arrayOfNulls(size)
        }
    }
}
