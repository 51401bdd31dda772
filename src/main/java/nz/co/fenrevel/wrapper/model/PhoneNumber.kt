/*
 * Holds a phone number read from JSON with an optional prefix, formats it for display, and
 * delegates parcelling to PaperParcel-generated code.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import paperparcel.PaperParcel

@PaperParcel
@Instrumented
data class PhoneNumber @JsonCreator constructor(
    @JsonProperty("Prefix")
    val prefix: String?,
    @JsonProperty("Number")
    val number: String
) : Parcelable {

    fun toDisplay(): String {
        // With prefix "09" and number "1234567" this yields "09 1234567"; a null prefix gives the
        // number alone.
        return prefix?.let { "$prefix $number" } ?: number
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = PaperParcelPhoneNumber.CREATOR
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPhoneNumber.writeToParcel(this, dest, flags)

    override fun describeContents(): Int {
        return 0
    }
}
