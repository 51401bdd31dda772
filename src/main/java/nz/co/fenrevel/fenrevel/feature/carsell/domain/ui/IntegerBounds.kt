/*
 * Holds an integer lower and upper limit plus an optional exception value, flattened to a Parcel
 * in a fixed order.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable

data class IntegerBounds(
    private val lower: Int,
    val upper: Int,
    private val exception: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(lower)
            writeInt(upper)
            // A presence flag precedes the exception only when it is set
            exception?.let { writeInt(1) }
            // With an exception of 5 this writes 1 then 5; with null it writes a single 0, which
            // the reader treats as the absent flag.
            writeInt(exception ?: 0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntegerBounds> {
        override fun createFromParcel(parcel: Parcel): IntegerBounds {
            return IntegerBounds(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<IntegerBounds?> {
            return arrayOfNulls(size)
        }
    }
}
