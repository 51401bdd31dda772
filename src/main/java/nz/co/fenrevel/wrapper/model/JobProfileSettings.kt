/*
 * Holds who may see a job profile as one JobProfileVisibilitySettings value and parcels it as the
 * constant's name. The @field: target repeats the Visibility key on the backing field, so the
 * property and the constructor parameter share one JSON name.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Who can see a job profile.
 */
@Instrumented
data class JobProfileSettings @JsonCreator constructor(
    @JsonProperty("Visibility") @field:JsonProperty("Visibility") val visibilitySettings: JobProfileVisibilitySettings
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visibilitySettings.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileSettings> = object : Parcelable.Creator<JobProfileSettings> {
            // valueOf throws IllegalArgumentException if the stored name is not a constant. The !!
            // relies on a name always being present, which writeToParcel ensures by writing the
            // non-null enum's name.
            override fun createFromParcel(parcel: Parcel) = JobProfileSettings(
                visibilitySettings = JobProfileVisibilitySettings.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<JobProfileSettings>(size)
        }
    }
}
