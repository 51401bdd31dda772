/*
 * Holds one package size option (an id, a name and optional width, length and height) and carries
 * it across a Parcel. writeToParcel and the Parcel constructor must agree field by field: the id,
 * then the name, then for each dimension an int flag (0 absent, 1 present) followed by that
 * dimension's own data only when present.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcel
import android.os.Parcelable

data class PackageSizeState(
    val packageSizeId: Long,
    val name: String,
    val widthState: DimensionState?,
    val lengthState: DimensionState?,
    val heightState: DimensionState?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A flag of 0 yields null and reads nothing more
     * for that dimension, while any nonzero flag reads a full DimensionState, so one misordered
     * field shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.run { DimensionState.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { DimensionState.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.run { DimensionState.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(packageSizeId)
        parcel.writeString(name)
        if (widthState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            widthState.writeToParcel(parcel, flags)
        }
        if (lengthState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lengthState.writeToParcel(parcel, flags)
        }
        if (heightState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            heightState.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PackageSizeState> {
        override fun createFromParcel(parcel: Parcel): PackageSizeState {
            return PackageSizeState(parcel)
        }

        override fun newArray(size: Int): Array<PackageSizeState?> {
            return arrayOfNulls(size)
        }
    }
}
