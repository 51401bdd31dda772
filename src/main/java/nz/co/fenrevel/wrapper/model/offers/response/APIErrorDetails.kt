/*
 * Carries one detail of an API error: optional type and severity enums plus two message strings,
 * deserialized by Jackson and parcelled field by field. Each optional enum is written as a 0/1
 * presence flag and, when present, its constant name. createFromParcel consumes the flags and
 * names in the same order, so the two methods must change together.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class APIErrorDetails @JsonCreator constructor(
    @JsonProperty("Type") val type: ErrorDetailType?,
    @JsonProperty("Severity") val severity: ErrorSeverity?,
    @JsonProperty("Message") val detailedMessage: String?,
    @JsonProperty("AdditionalInfo") private val additionalInfo: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null type writes only 0 and no string, so the reader must not consume a name in that
        // case.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }
        if (severity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(severity.name)
        }
        writeString(detailedMessage)
        writeString(additionalInfo)
    }

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<APIErrorDetails> = object : Parcelable.Creator<APIErrorDetails> {
            // Each flag decides whether the following string is read, so flags 0 then 1 give a
            // null type and a severity from the next string.
            override fun createFromParcel(parcel: Parcel): APIErrorDetails = with(parcel) {
                APIErrorDetails(
                    if (readInt() == 0) null else ErrorDetailType.valueOf(readString()!!),
                    if (readInt() == 0) null else ErrorSeverity.valueOf(readString()!!),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<APIErrorDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
