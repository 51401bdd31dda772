/*
 * Holds one job the member applied to and derives display strings from its stored fields: a logo
 * string from branding, a company name from attributes, an "Applied ..." age label and a suburb
 * and region location. Parcelable is written by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. The attribute list is
 * written after its count so the reader knows how many entries to read.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.appliedjobs

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.wrapper.model.Branding
import nz.co.fenrevel.wrapper.model.ListingAttribute

@Instrumented
data class AppliedJob(
    val listingId: String,
    val title: String,
    private val branding: Branding?,
    private val attributes: List<ListingAttribute>,
    val jobApplicationDate: Date?,
    val endDate: Date?,
    val asAt: Date?,
    private val suburb: String?,
    private val region: String?
) : Parcelable {

    /**
     * Falls back to an empty string when branding or its logo is null.
     */
    val companyLogo: String
        get() = branding?.largeWideLogo ?: ""

    val companyName: String
        get() {
            // Returns the value of the first attribute named "company" in any case, such as
            // "Company" or "COMPANY"; returns empty when none matches or the list is empty.
            for (attribute in attributes) {
                if (attribute.name.equals("company", true)) {
                    return attribute.value
                }
            }
            return ""
        }

    val daysSinceAppliedText: String
        get() {
            // Both dates are needed, and if either is null the label is empty.
            return if (jobApplicationDate != null && asAt != null) {
                val daysAgo = DateUtil.calculateDaysBetweenDates(jobApplicationDate, asAt)

                // Example: 0 days gives "Applied today", 1 gives "Applied yesterday" and 5 gives
                // "Applied 5 days ago".
                when (daysAgo) {
                    0 -> "Applied today"
                    1 -> "Applied yesterday"
                    else -> "Applied $daysAgo days ago"
                }
            } else {
                ""
            }
        }

    val location: String
        get() {
            val builder = StringBuilder()
            builder.append(
                if (suburb.isNullOrEmpty()) {
                    ""
                } else {
                    suburb
                }
            )
            // The separator is added only when both parts are present. Suburb "A" with region "B"
            // gives "A, B", a missing suburb gives "B", and both missing gives "".
            builder.append(
                if (region.isNullOrEmpty() || suburb.isNullOrEmpty()) {
                    ""
                } else {
                    ", "
                }
            )
            builder.append(
                if (region.isNullOrEmpty()) {
                    ""
                } else {
                    region
                }
            )
            return "$builder"
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppliedJob> {
            override fun createFromParcel(parcel: Parcel): AppliedJob {
                // Reads follow writeToParcel's order. listingId and title are non-null properties,
                // so !! throws if the parcel holds null there.
                val listingId = parcel.readString()!!
                val title = parcel.readString()!!
                val branding = parcel.readParcelable<Branding>(AppliedJob::class.java.classLoader)
                val attributes = mutableListOf<ListingAttribute?>()
                // The count written before the attributes sets how many parcelables are read back.
                val attributeCount = parcel.readInt()
                repeat(attributeCount) {
                    attributes.add(parcel.readParcelable(AppliedJob::class.java.classLoader))
                }
                // Dates come back as serializables in their written order, and a date written as
                // null reads back as null.
                val jobApplicationDate = parcel.readSerializable() as Date?
                val endDate = parcel.readSerializable() as Date?
                val asAt = parcel.readSerializable() as Date?
                val suburb = parcel.readString()
                val region = parcel.readString()

                // Suppresses the unchecked warning for casting the list of nullable reads to
                // List<ListingAttribute>.
                @Suppress("UNCHECKED_CAST")
                return AppliedJob(
                    listingId,
                    title,
                    branding,
                    attributes as List<ListingAttribute>,
                    jobApplicationDate,
                    endDate,
                    asAt,
                    suburb,
                    region
                )
            }

            override fun newArray(size: Int): Array<AppliedJob?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel field for field. Changing one side without the other
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listingId)
        parcel.writeString(title)
        parcel.writeParcelable(branding, flags)
        parcel.writeInt(attributes.size)
        attributes.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeSerializable(jobApplicationDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(asAt)
        parcel.writeString(suburb)
        parcel.writeString(region)
    }
}
