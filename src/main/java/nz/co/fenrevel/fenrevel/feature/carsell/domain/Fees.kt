/*
 * Holds a list of SellFee entries with their total and makes them Parcelable so they can be passed
 * between Android components.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFee

data class Fees(val list: List<SellFee>, val total: Double) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: a count, then that many SellFee records, then the
     * total; a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { SellFee.CREATOR.createFromParcel(parcel) },
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (fee in list) {
            // Each fee writes itself with flags 0 and no class header, which is why the reader
            // calls SellFee.CREATOR directly.
            fee.writeToParcel(parcel, 0)
        }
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
