/*
 * Holds one job listing, built by Jackson from the JSON keys named in @JsonProperty and passed
 * between Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field must therefore be done in both places. The companion exposes a Creator instance as
 * CREATOR.
 */
package nz.co.fenrevel.jobs.common.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
data class JobListing @JsonCreator constructor(
    @JsonProperty("ListingId") val listingId: String,
    @JsonProperty("Category") val category: String,
    @JsonProperty("Title") val title: String,
    @JsonProperty("Region") val region: String?,
    @JsonProperty("District") val district: String?,
    @JsonProperty("SubTitle") val subTitle: String?,
    @JsonProperty("JobType") val jobType: String?,
    @JsonProperty("Company") val company: String?,
    @JsonProperty("Seller") val seller: Member?,
    @JsonProperty("StartDate") val startDate: Date?,
    @JsonProperty("EndDate") val endDate: Date?,
    @JsonProperty("IsOnDiscard") val isOnDiscard: Boolean?,
    @JsonProperty("applyUrl") val applyUrl: String?
    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(listingId)
        writeString(category)
        writeString(title)
        writeString(region)
        writeString(district)
        writeString(subTitle)
        writeString(jobType)
        writeString(company)
        // writeParcelable also records the seller's class name, which is why the read side passes
        // a class loader.
        writeParcelable(seller, flags)
        writeSerializable(startDate)
        writeSerializable(endDate)
        // Presence flag first, then the value itself when present
        writeInt(if (isOnDiscard != null) 1 else 0)
        // For true this writes 1 then 1, for false it writes 1 then 0, and for null it writes only
        // the 0 flag.
        isOnDiscard?.let { writeInt(if (it) 1 else 0) }
        writeString(applyUrl)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<JobListing> {
        /**
         * The first three reads use !!, so a null listingId, category or title in the parcel
         * throws. The Boolean read mirrors the flag-then-value layout.
         */
        override fun createFromParcel(parcel: Parcel) = JobListing(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(JobListing::class.java.classLoader),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<JobListing>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobListing> = Creator()
    }
}
