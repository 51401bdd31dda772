/*
 * Pairs an integer box size with a flag saying whether the user edited it, and parcels both as two
 * ints that are read back in the same order.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DimensionValueState(
    val size: Int = 0,
    val isEdited: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isEdited) 1 else 0)
    }

    @Instrumented
    class Creator : Parcelable.Creator<DimensionValueState> {
        override fun createFromParcel(parcel: Parcel): DimensionValueState {
            return DimensionValueState(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DimensionValueState?> {
            return arrayOfNulls(size)
        }
    }

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DimensionValueState> = Creator()

        /**
         * Builds a value the user has not edited; for example, create(30) gives size 30 with
         * isEdited false.
         */
        fun create(value: Int): DimensionValueState = DimensionValueState(size = value, isEdited = false)
    }
}
