/*
 * Carries the buyer's optional delivery instruction and phone number. They are written to a Parcel
 * as two nullable strings, which the Creator reads back in the same order.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FieldDataState(
    val deliveryInstruction: String? = null,
    val phoneNumber: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order must match createFromParcel; a null string round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryInstruction)
        dest.writeString(phoneNumber)
    }

    @Instrumented
    class Creator : Parcelable.Creator<FieldDataState> {
        override fun createFromParcel(parcel: Parcel) = FieldDataState(
            deliveryInstruction = parcel.readString(),
            phoneNumber = parcel.readString()
        )

        override fun newArray(size: Int): Array<FieldDataState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldDataState> = Creator()
    }

}
