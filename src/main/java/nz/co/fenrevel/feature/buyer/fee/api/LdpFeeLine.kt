/*
 * Carries one fee line with amount, text and icon values mapped from JSON. The amount is kept as a
 * string rather than a number. The class parcels the three values in a fixed order.
 */
package nz.co.fenrevel.feature.buyer.fee.api

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LdpFeeLine @JsonCreator constructor(
    @param:JsonProperty("FeeAmount") @field:JsonProperty("FeeAmount") val feeAmount: String?,
    @param:JsonProperty("Text") @field:JsonProperty("Text") val text: String?,
    @param:JsonProperty("Icon") @field:JsonProperty("Icon") val icon: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * writeString records null itself, so the three fields go out without flags. CREATOR must read
     * them back in this order: feeAmount, text, icon.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feeAmount)
        dest.writeString(text)
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LdpFeeLine> {
            override fun createFromParcel(parcel: Parcel) = LdpFeeLine(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<LdpFeeLine>(size)
        }
    }
}
