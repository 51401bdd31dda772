/*
 * Models a dealer video as a required key plus an optional content type, which Jackson builds from
 * VideoKey and VideoType. In a Parcel it stores the key, then an int presence flag, then the enum
 * name only when the flag is 1, and createFromParcel reads that same sequence back.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.EmbeddedContentType

@Instrumented
data class DealerVideo @JsonCreator constructor(
    @JsonProperty("VideoKey") val videoKey: String,
    @JsonProperty("VideoType") val videoType: EmbeddedContentType?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoKey)
        // The flag records absence: 0 means null and nothing more is written, so the reader knows
        // whether to expect a name string.
        if (videoType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(videoType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerVideo> = object : Parcelable.Creator<DealerVideo> {
            override fun createFromParcel(parcel: Parcel): DealerVideo {
                // The key is non-nullable, so a null string here throws NullPointerException.
                val videoKey = parcel.readString()!!
                var videoType: EmbeddedContentType? = null
                val hasContentType = parcel.readInt()
                if (hasContentType != 0) {
                    // The name is mapped back with valueOf, which throws IllegalArgumentException
                    // if no constant has that name.
                    videoType = EmbeddedContentType.valueOf(parcel.readString()!!)
                }

                return DealerVideo(videoKey, videoType)
            }

            override fun newArray(size: Int): Array<DealerVideo?> = arrayOfNulls(size)
        }
    }
}
