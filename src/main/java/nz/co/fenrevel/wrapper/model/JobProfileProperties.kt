/*
 * Holds a job profile's status, completion percentage, minimum-quality details and tier details,
 * and parcels them by hand. The status enum travels by name, and each nullable field goes behind a
 * 0/1 marker. The two nested objects are written through their own writeToParcel and read through
 * their CREATORs, so each of those pairs must consume exactly what it produces.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The state of a job profile: whether it is active, how complete it is and which tier it reached.
 */
@Instrumented
data class JobProfileProperties @JsonCreator constructor(
    @JsonProperty("Status") val status: JobProfileStatus,
    @JsonProperty("PercentageCompleted") val percentageCompleted: Float? = null,
    @JsonProperty("JobProfileMinimumQuality") val jobProfileMinimumQuality: JobProfileMinimumQuality? = null,
    @JsonProperty("JobProfileTierDetails") val jobProfileTierDetails: JobProfileTierDetails? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // status is non-null, so it needs no marker. On reading, valueOf throws
        // IllegalArgumentException for a name that JobProfileStatus lacks.
        dest.writeString(status.name)
        if (percentageCompleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(percentageCompleted)
        }
        if (jobProfileMinimumQuality == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            jobProfileMinimumQuality.writeToParcel(dest, flags)
        }
        if (jobProfileTierDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            jobProfileTierDetails.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobProfileProperties> = object : Parcelable.Creator<JobProfileProperties> {
            // Arguments are evaluated in the order written, so each marker is read just before its
            // value. For example, after the status name, a percentage of 40.5 with both nested
            // objects null reads as 1, 40.5, 0, 0.
            override fun createFromParcel(parcel: Parcel) = JobProfileProperties(
                status = JobProfileStatus.valueOf(parcel.readString()!!),
                percentageCompleted = if (parcel.readInt() == 0) null else parcel.readFloat(),
                jobProfileMinimumQuality = if (parcel.readInt() == 0) null else JobProfileMinimumQuality.CREATOR.createFromParcel(parcel),
                jobProfileTierDetails = if (parcel.readInt() == 0) null else JobProfileTierDetails.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<JobProfileProperties>(size)
        }
    }
}
