/*
 * A FundsState that carries a balance, parcelled by hand as a single double, so the parcel
 * constructor and writeToParcel must stay in step.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.data

import android.os.Parcel
import android.os.Parcelable

data class SufficientFundsState(
    override val balance: Double
) : FundsState(balance), Parcelable {

    /**
     * Reads the one double that writeToParcel wrote; adding a field means changing both methods in
     * the same order.
     */
    constructor(parcel: Parcel) : this(parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SufficientFundsState> {

        override fun createFromParcel(parcel: Parcel): SufficientFundsState {
            return SufficientFundsState(parcel)
        }

        override fun newArray(size: Int): Array<SufficientFundsState?> {
            return arrayOfNulls(size)
        }
    }
}
