/*
 * Pairs a weight option id with its display name and carries it across a Parcel as a long and then
 * a string, in the same order in both directions; PackageState reads its weight list item by item
 * through this CREATOR.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.domain

import android.os.Parcel
import android.os.Parcelable

data class WeightOptionState(
    val weightOptionId: Long,
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(weightOptionId)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<WeightOptionState> {
        override fun createFromParcel(parcel: Parcel): WeightOptionState {
            return WeightOptionState(parcel)
        }

        override fun newArray(size: Int): Array<WeightOptionState?> {
            return arrayOfNulls(size)
        }
    }
}
