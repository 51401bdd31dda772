/*
 * Carries three MinimumQuality values, bound by Jackson from the BasicsState, WorkPreferenceState
 * and WorkExperienceState keys, and sends them through an Android Parcel as constant names.
 * writeToParcel writes the names and Creator reads them back in the same order, so both sides must
 * change together.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MinimumQualityRequiredItems @JsonCreator constructor(
    @JsonProperty("BasicsState")
    val basicsState: MinimumQuality,
    @JsonProperty("WorkPreferenceState")
    val workPreferenceState: MinimumQuality,
    @JsonProperty("WorkExperienceState")
    val workExperienceState: MinimumQuality
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each state is written as its name string, in the order createFromParcel expects: basics,
     * then work preference, then work experience.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basicsState.name)
        parcel.writeString(workPreferenceState.name)
        parcel.writeString(workExperienceState.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinimumQualityRequiredItems> = Creator()
    }
    class Creator : Parcelable.Creator<MinimumQualityRequiredItems> {
        override fun createFromParcel(parcel: Parcel) : MinimumQualityRequiredItems {
            // A null string makes !! throw, and a name that matches no constant makes valueOf
            // throw.
            return MinimumQualityRequiredItems(MinimumQuality.valueOf(parcel.readString()!!), MinimumQuality.valueOf(parcel.readString()!!), MinimumQuality.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int) : Array<MinimumQualityRequiredItems?> {
            return arrayOfNulls(size)
        }
    }
}
