/*
 * Holds one optional chat URL read from JSON and writes it to a Parcel as a single string, which
 * CREATOR reads back from the same position.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class LiveChat @JsonCreator constructor(
        @JsonProperty("DriveChatUrl")
        val driveChatUrl: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so a missing URL comes back as null from readString
        // without needing a separate flag.
        dest.writeString(driveChatUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("Unused")
        val CREATOR = object : Parcelable.Creator<LiveChat> {
            override fun createFromParcel(src: Parcel): LiveChat = LiveChat(driveChatUrl = src.readString())

            override fun newArray(size: Int): Array<LiveChat?> = arrayOfNulls(size)
        }
    }
}
