/*
 * Wraps an optional buyer fee price read from JSON and carries it through an Android Parcel.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BuyNowFees @JsonCreator constructor(
    @JsonProperty("BuyerFeePrice") val buyerFeePrice: Double?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel cannot hold a null double, so an int flag comes first: 0 for null, or 1
        // followed by the value, so that 2.5 is written as 1 then 2.5.
        if (this.buyerFeePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(this.buyerFeePrice)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyNowFees> = object : Parcelable.Creator<BuyNowFees> {
            override fun createFromParcel(source: Parcel): BuyNowFees = BuyNowFees(
                if (source.readInt() == 0) null else source.readDouble()
            )

            override fun newArray(size: Int): Array<BuyNowFees?> = arrayOfNulls(size)
        }
    }
}
