/*
 * Holds an error returned by the offer API, built by Jackson from Code, Message and Details and
 * made Parcelable. The parcel layout is the code's constant name, the message, then a presence
 * flag followed by a count and each detail's own parcel form; createFromParcel reads the same
 * sequence.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class APIError @JsonCreator constructor(
    @JsonProperty("Code") val errorCode: MakeAnOfferErrorCode,
    @JsonProperty("Message") val message: String?,
    @JsonProperty("Details") val apiErrorDetails: List<APIErrorDetails>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(errorCode.name)
        writeString(message)
        // A 0 flag marks a null list, kept distinct from an empty list, which writes 1 and then a
        // count of 0.
        if (apiErrorDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(apiErrorDetails.size)
            apiErrorDetails.forEach { it.writeToParcel(dest, flags) }
        }
    }

    @Instrumented
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<APIError> = object : Parcelable.Creator<APIError> {
            // The flag is read before the count, so flag 1 followed by count 2 rebuilds two
            // details via APIErrorDetails.CREATOR.
            override fun createFromParcel(parcel: Parcel): APIError = with(parcel) {
                APIError(
                    MakeAnOfferErrorCode.valueOf(readString()!!),
                    readString(),
                    if (readInt() == 0) null else (0 until readInt()).map { APIErrorDetails.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<APIError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
