/*
 * Models a fee discount, with a required enum type and an optional message, read from JSON and
 * sent through a Parcel. The type is stored by its constant name and rebuilt with valueOf, and the
 * message follows it.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeeDiscount @JsonCreator constructor(
    @JsonProperty("Type")
    val type: FeeDiscountType,
    @JsonProperty("Message")
    val message: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<FeeDiscount> {
        override fun createFromParcel(parcel: Parcel): FeeDiscount {
            // valueOf throws if the stored name no longer matches a FeeDiscountType constant, and
            // !! throws if that string is null.
            return FeeDiscount(FeeDiscountType.valueOf(parcel.readString()!!), parcel.readString())
        }

        override fun newArray(size: Int): Array<FeeDiscount?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FeeDiscount> = Creator()
    }
}
