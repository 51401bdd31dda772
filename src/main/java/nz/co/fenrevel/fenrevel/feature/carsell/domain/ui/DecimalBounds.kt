/*
 * Pair of double bounds with an optional exception value, made Parcelable so it can travel in a
 * Bundle or Intent.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equality, hashCode and copy cover lower, upper and the private exception
 * alike.
 */
data class DecimalBounds(val lower: Double, val upper: Double, private val exception: Double?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lower)
        parcel.writeDouble(upper)
        // Example: exception 0.5 writes 1 then 0.5 after the two bounds; a null exception writes 0
        // alone.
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
