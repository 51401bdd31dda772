/*
 * Wraps the fee breakdown and an optional balance for a fee summary row that can pass through a
 * Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.domain.ui

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.fenrevel.feature.carsell.domain.Fees

class FeeSummaryField (
    val fees: Fees,
    val balance: Double?
): BaseField("FeeSummary"), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            fees.writeToParcel(this, 0)
            // A 1 then the double marks a balance, a lone 0 marks none; Fees is written first
            // without a marker, matching the read order.
            balance?.let {
                writeInt(1)
                writeDouble(balance)
            }?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeeSummaryField> {
        override fun createFromParcel(parcel: Parcel): FeeSummaryField {
            return FeeSummaryField(
                Fees.CREATOR.createFromParcel(parcel) as Fees,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<FeeSummaryField?> {
            return arrayOfNulls(size)
        }
    }
}
