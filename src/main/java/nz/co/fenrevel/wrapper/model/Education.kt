/*
 * Holds one education entry of a job profile. The constructor maps each JSON property name onto a
 * nullable field. Parceling is written by hand: every nullable number or flag goes out as a
 * presence marker followed by its value, and strings go out as they are. CREATOR reads the fields
 * back in the same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A qualification a job seeker studied for.
 */
@Instrumented
data class Education @JsonCreator constructor(
    @JsonProperty("EducationId") val educationId: Int?,
    @JsonProperty("EducationProviderName") val educationProviderName: String? = null,
    @JsonProperty("EducationProviderId") val educationProviderId: Int? = null,
    @JsonProperty("Qualification") val qualification: String? = null,
    @JsonProperty("StartDateMonth") val startDateMonth: Int? = null,
    @JsonProperty("StartDateYear") val startDateYear: Int? = null,
    @JsonProperty("EndDateMonth") val endDateMonth: Int? = null,
    @JsonProperty("EndDateYear") val endDateYear: Int? = null,
    @JsonProperty("IsCurrent") @field:JsonProperty("IsCurrent") val isCurrent: Boolean? = null,
    @JsonProperty("Duration") val duration: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: educationId 42 writes 1 then 42, while null writes only 0. The reader sees 0
        // and takes null without reading a value.
        if (educationId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(educationId)
        }
        dest.writeString(educationProviderName)
        if (educationProviderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(educationProviderId)
        }
        dest.writeString(qualification)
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
        if (isCurrent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag travels as an int after its marker, so true writes 1, 1 and false writes 1,
            // 0.
            dest.writeInt(if (isCurrent) 1 else 0)
        }
        dest.writeString(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
            // Kotlin evaluates named arguments in the order they are written here, which is what
            // keeps each marker read directly before its value. Any marker other than 0 counts as
            // present, and for isCurrent only a stored 1 reads back as true.
            override fun createFromParcel(parcel: Parcel) = Education(
                educationId = if (parcel.readInt() == 0) null else parcel.readInt(),
                educationProviderName = parcel.readString(),
                educationProviderId = if (parcel.readInt() == 0) null else parcel.readInt(),
                qualification = parcel.readString(),
                startDateMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                startDateYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDateMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                endDateYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                isCurrent = if (parcel.readInt() == 0) null else parcel.readInt() == 1,
                duration = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Education>(size)
        }
    }
}
