package nz.co.fenrevel.wrapper.model.motors.carsell.fees

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One fee line of a car sell fee calculation: what the fee is for and its amount.
 */
@Instrumented
data class SellFee @JsonCreator constructor(
    @JsonProperty("Type")
    val type: SellFeeType = SellFeeType.UNKNOWN,
    @JsonProperty("Fee")
    val fee: Double = 0.0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Type is stored by enum constant name; the reader turns it back with valueOf.
        dest.writeString(type.name)
        dest.writeDouble(fee)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellFee> = object : Parcelable.Creator<SellFee> {
            override fun createFromParcel(parcel: Parcel): SellFee =
                SellFee(SellFeeType.valueOf(parcel.readString()!!), parcel.readDouble())

            override fun newArray(size: Int): Array<SellFee?> = arrayOfNulls(size)
        }
    }
}
