/*
 * Models one fee tier, with an optional minimum tier price, fixed fee and percentage fee, read
 * from JSON and sent through a Parcel. Any field may be null, so each value is written as a 1 or 0
 * presence flag, and the double follows only for 1. The reader checks each flag in the same order.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FeeTier @JsonCreator constructor(
    @JsonProperty("MinimumTierPrice")
    val minimumTierPrice: Double? = null,
    @JsonProperty("FixedFee")
    val fixedFee: Double? = null,
    @JsonProperty("PercentageFee")
    val percentageFee: Double? = null
) : Parcelable {
    /**
     * No-argument constructor for JSON deserialization.
     */
    @JsonCreator
    constructor() : this(null, null, null)

    /**
     * For example, a tier with only a fixed fee of 2.5 writes 0, then 1 and 2.5, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (minimumTierPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(minimumTierPrice)
        } else {
            dest.writeInt(0)
        }
        if (fixedFee != null) {
            dest.writeInt(1)
            dest.writeDouble(fixedFee)
        } else {
            dest.writeInt(0)
        }
        if (percentageFee != null) {
            dest.writeInt(1)
            dest.writeDouble(percentageFee)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Instrumented
    class Creator : Parcelable.Creator<FeeTier> {
        override fun createFromParcel(parcel: Parcel): FeeTier {
            return FeeTier(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<FeeTier?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<FeeTier> = Creator()
    }
}
