/*
 * Pairs SellFee entries with a total, parcelled as a count, then each fee, then the total.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain

import android.os.Parcel
import android.os.Parcelable

import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee

data class Fees(
    val list: List<SellFee>,
    val total: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<SellFee>().apply {
            // The count is read once to build the range, then that many fees are read; a count of
            // 0 gives an empty list.
            for (i in 0 until parcel.readInt()) {
                add(SellFee.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, 0) }
        // The total is written last, so the reader must consume every fee before reading it.
        parcel.writeDouble(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fees> {

        override fun createFromParcel(parcel: Parcel): Fees {
            return Fees(parcel)
        }

        override fun newArray(size: Int): Array<Fees?> {
            return arrayOfNulls(size)
        }
    }
}
