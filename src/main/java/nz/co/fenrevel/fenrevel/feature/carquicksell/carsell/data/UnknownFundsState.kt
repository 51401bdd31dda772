/*
 * A FundsState whose balance defaults to 0.0 when none is given, parcelled by hand as a single
 * double.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import android.os.Parcel
import android.os.Parcelable

data class UnknownFundsState(
    override val balance: Double = 0.0
) : FundsState(balance), Parcelable {

    /**
     * Reads back the double written by writeToParcel, so a default 0.0 balance round-trips as 0.0
     * rather than being replaced.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnknownFundsState> {

        override fun createFromParcel(parcel: Parcel): UnknownFundsState {
            return UnknownFundsState(parcel)
        }

        override fun newArray(size: Int): Array<UnknownFundsState?> {
            return arrayOfNulls(size)
        }
    }
}
