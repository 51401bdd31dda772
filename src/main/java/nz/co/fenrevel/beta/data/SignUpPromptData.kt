/*
 * Holds the first-view time in milliseconds and a view count for a sign-up prompt. Jackson builds
 * it from the JSON keys, and Android passes it between components as a Parcelable.
 */
package nz.co.fenrevel.beta.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignUpPromptData @JsonCreator constructor(
    @JsonProperty("FirstViewedMs") val firstViewedMs: Long,
    @JsonProperty("ViewCount") val viewCount: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The long is written before the int, so createFromParcel must read them in this same
        // order or both values come back wrong.
        dest.writeLong(firstViewedMs)
        dest.writeInt(viewCount)
    }

    @Instrumented
    companion object CREATOR : Parcelable.Creator<SignUpPromptData> {
        override fun createFromParcel(parcel: Parcel): SignUpPromptData {
            return SignUpPromptData(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SignUpPromptData?> {
            return arrayOfNulls(size)
        }
    }
}
