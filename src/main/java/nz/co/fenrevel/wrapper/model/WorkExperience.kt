/*
 * Describes one job in a job seeker's history, read from JSON by the @JsonCreator constructor and
 * passed between components as a hand-written Parcelable. writeToParcel and the CREATOR share one
 * field order. Strings go through writeString, which keeps null, while each nullable Int or
 * Boolean is prefixed by a presence int. createFromParcel relies on Kotlin evaluating named
 * arguments in the order written at the call site, so its argument list must keep the write order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A job a job seeker had (or has).
 */
@Instrumented
data class WorkExperience @JsonCreator constructor(
    @JsonProperty("WorkExperienceId") val workExperienceId: Int?,
    @JsonProperty("CompanyName") val companyName: String? = null,
    @JsonProperty("CompanyNameId") val companyNameId: Int? = null,
    @JsonProperty("JobTitle") val jobTitle: String? = null,
    @JsonProperty("CountryId") val countryId: Int? = null,
    @JsonProperty("CountryCode") val countryCode: String? = null,
    @JsonProperty("RegionId") val regionId: Int? = null,
    @JsonProperty("DistrictId") val districtId: Int? = null,
    @JsonProperty("Description") val description: String? = null,
    @JsonProperty("StartDateMonth") val startDateMonth: Int? = null,
    @JsonProperty("StartDateYear") val startDateYear: Int? = null,
    @JsonProperty("EndDateMonth") val endDateMonth: Int? = null,
    @JsonProperty("EndDateYear") val endDateYear: Int? = null,
    @JsonProperty("IsCurrent") @field:JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
    @JsonProperty("Duration") val duration: String? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes a single 0, while an id of 42 writes 1 then 42, so the reader consumes
        // one or two ints depending on the first.
        if (workExperienceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(workExperienceId)
        }
        dest.writeString(companyName)
        if (companyNameId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companyNameId)
        }
        dest.writeString(jobTitle)
        if (countryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countryId)
        }
        dest.writeString(countryCode)
        if (regionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regionId)
        }
        if (districtId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(districtId)
        }
        dest.writeString(description)
        if (startDateMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(startDateMonth)
        }
        if (startDateYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(startDateYear)
        }
        if (endDateMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endDateMonth)
        }
        if (endDateYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endDateYear)
        }
        // A Boolean takes two ints when present: true writes 1, 1 and false writes 1, 0, while
        // null writes a lone 0. The reader maps the second int back with == 1.
        if (isCurrent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCurrent) 1 else 0)
        }
        // duration comes last both here and in createFromParcel; any new field must go at the same
        // place in both.
        dest.writeString(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkExperience> = object : Parcelable.Creator<WorkExperience> {
            // Each nullable Int argument reads the marker first, and only a nonzero marker
            // triggers the second readInt; this keeps the parcel position aligned with what
            // writeToParcel produced.
            override fun createFromParcel(parcel: Parcel) = WorkExperience(
                workExperienceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                companyName = parcel.readString(),
                companyNameId = if (parcel.readInt() == 0) null else parcel.readInt(),
                jobTitle = parcel.readString(),
                countryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                countryCode = parcel.readString(),
                regionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                districtId = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                startDateMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                startDateYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDateMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDateYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCurrent = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                duration = parcel.readString()
            )

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<WorkExperience>(size)
        }
    }
}
