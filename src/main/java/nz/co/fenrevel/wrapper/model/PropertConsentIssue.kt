/*
 * Wraps one consent-issue text, read from the JSON field ContentText, as a Parcelable holding a
 * single string.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class PropertConsentIssue @JsonCreator constructor(
    @JsonProperty("ContentText") val contentText: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentText)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<PropertConsentIssue> {
        override fun createFromParcel(parcel: Parcel): PropertConsentIssue {

            // Reads back the one string written by writeToParcel; the !! would throw on a null,
            // which the non-null field never writes.
            return PropertConsentIssue(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PropertConsentIssue?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertConsentIssue> = Creator()
    }
}
