/*
 * Holds four optional fee message strings read from JSON by Jackson and lets them be passed
 * through an Android Parcel. writeToParcel and CREATOR must agree on order: both handle the four
 * strings in constructor order, so adding or moving a field means changing both together.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BidFees @JsonCreator constructor(
    @JsonProperty("BidMessageTemplate") val bidMessageTemplate: String?,
    @JsonProperty("AutoBidRangeMessage") val autoBidRangeMessage: String?,
    @JsonProperty("BuyerFeeMessaging") private val buyerFeeMessaging: String?,
    @JsonProperty("BidFreeMessageTemplate") val bidFreeMessageTemplate: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Nulls are written as they are, since writeString accepts null and readString gives it back,
     * so no presence flag is needed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.bidMessageTemplate)
        dest.writeString(this.autoBidRangeMessage)
        dest.writeString(this.buyerFeeMessaging)
        dest.writeString(this.bidFreeMessageTemplate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BidFees> = object : Parcelable.Creator<BidFees> {
            // Each readString takes the next string in write order, so the arguments line up with
            // the fields written above.
            override fun createFromParcel(source: Parcel): BidFees = BidFees(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<BidFees?> = arrayOfNulls(size)
        }
    }
}
