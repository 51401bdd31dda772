package nz.co.fenrevel.fenrevel.feature.beta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Tracks how often the user has viewed the sign up prompt.
 *
 * @param firstViewedMs When the prompt was first viewed
 * @param viewCount Number of times the user has viewed the prompt
 */
data class SignUpPromptData @JsonCreator constructor(
    @JsonProperty("FirstViewedMs") val firstViewedMs: Long,
    @JsonProperty("ViewCount") val viewCount: Int
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, long then int; createFromParcel must read them back
     * in exactly this order or the values are misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(firstViewedMs)
        dest.writeInt(viewCount)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpPromptData> {
            override fun createFromParcel(parcel: Parcel): SignUpPromptData {
                return SignUpPromptData(parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<out SignUpPromptData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
