/*
 * Carries one similar-job listing as a Parcelable data class, flattening its fields into a Parcel
 * in a fixed order so that CREATOR can rebuild the object by reading them back in that same order.
 * Nullable numbers are each written as a presence flag followed by the value. Instants travel as
 * Serializable. Any change to the field order in writeToParcel must be matched in
 * createFromParcel.
 */
package nz.co.fenrevel.jobs.feature.home.model

import android.os.Parcel
import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant

@Instrumented
data class JobsHomeSimilarJobListingSummary(
    val id: String,
    val title: String,
    private val correlation: Double?,
    val isWatchListed: Boolean,
    val location: String?,
    val startDate: Instant?,
    val imageHref: String?,
    private val categoryId: Int?,
    val description: String?,
    val company: String?,
    private val payAndBenefits: String?,
    private val regionId: Int?,
    private val districtId: Int?,
    private val district: String?,
    private val jobApplicationDate: Instant?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // A flag of 0 means the value is absent and nothing follows it, while 1 means the value
        // comes next. For example, a correlation of 0.8 writes 1 then 0.8, and a null correlation
        // writes only 0.
        if (correlation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(correlation)
        }
        // Stored as an int and read back as true for any nonzero value.
        dest.writeInt(if (isWatchListed) 1 else 0)
        dest.writeString(location)
        // The value may be null; the reader casts it back to Instant?.
        dest.writeSerializable(startDate)
        dest.writeString(imageHref)
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryId)
        }
        dest.writeString(description)
        dest.writeString(company)
        dest.writeString(payAndBenefits)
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
        dest.writeString(district)
        dest.writeSerializable(jobApplicationDate)
    }

    companion object CREATOR : Parcelable.Creator<JobsHomeSimilarJobListingSummary> {
        override fun createFromParcel(parcel: Parcel): JobsHomeSimilarJobListingSummary {
            // Arguments are read in exactly the order they were written. The id and title use !!,
            // so a null string in either of those positions throws.
            return JobsHomeSimilarJobListingSummary(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as Instant?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<JobsHomeSimilarJobListingSummary?> = arrayOfNulls(size)
    }
}
