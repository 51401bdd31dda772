/*
 * Holds the text and on/off flag for a payment-options warning box. It can be built from JSON
 * through the Jackson creator or kotlinx serialization, where any missing field falls back to
 * false or an empty string. It is passed as a Parcelable, so writeToParcel and createFromParcel
 * must keep the same field order. isValid reports whether it is enabled with every text filled in.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.Serializable

@Instrumented
@Serializable
data class PaymentOptionsWarningBoxConfig @JsonCreator constructor(
    @JsonProperty("enabled") val enabled: Boolean = false,
    @JsonProperty("createListingTitle") val createListingTitle: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("createListingBody") val createListingBody: String = "",
    @JsonProperty("body") val body: String = "",
    @JsonProperty("linkText") val linkText: String = "",
    @JsonProperty("linkUrl") val linkUrl: String = ""
) : Parcelable {

    /**
     * True only when enabled and all six strings are non-empty; enabled with an empty linkText
     * gives false, and a default instance is never valid.
     */
    fun isValid(): Boolean {
        return enabled &&
            createListingTitle.isNotEmpty() &&
            title.isNotEmpty() &&
            createListingBody.isNotEmpty() &&
            body.isNotEmpty() &&
            linkText.isNotEmpty() &&
            linkUrl.isNotEmpty()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOptionsWarningBoxConfig> {
            // Reads in exactly the order writeToParcel writes: an int where any non-zero value
            // means enabled, then six strings; each !! throws if a null string comes back.
            override fun createFromParcel(parcel: Parcel) = PaymentOptionsWarningBoxConfig(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PaymentOptionsWarningBoxConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The Boolean is stored as int 1 or 0 to match the read side.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(createListingTitle)
        dest.writeString(title)
        dest.writeString(createListingBody)
        dest.writeString(body)
        dest.writeString(linkText)
        dest.writeString(linkUrl)
    }
}
