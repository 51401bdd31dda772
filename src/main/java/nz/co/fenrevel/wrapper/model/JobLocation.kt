/*
 * A Kotlin data class that Jackson builds through its annotated constructor and that parcels
 * itself by hand. Each of the two nullable ids goes out as a 0/1 marker followed by the value, and
 * the country code goes out as a string. CREATOR reads them back in that same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Where a job seeker is: region and district ids, and the country.
 */
@Instrumented
data class JobLocation @JsonCreator constructor(
    @JsonProperty("RegionId") val regionId: Int?,
    @JsonProperty("DistrictId") val districtId: Int?,
    @JsonProperty("CountryCode") val countryCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
        dest.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobLocation> = object : Parcelable.Creator<JobLocation> {
            // Named arguments are evaluated in the order they are written here, not in the
            // constructor's order, so this order is the read order. For example, regionId 9,
            // districtId null and code NZ read as the ints 1, 9 and 0, then the string.
            override fun createFromParcel(parcel: Parcel) = JobLocation(
                regionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                districtId = if (parcel.readInt() == 0) null else parcel.readInt(),
                countryCode = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<JobLocation>(size)
        }
    }
}
