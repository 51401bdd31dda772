/*
 * Holds a region id and an optional district id, built from JSON or rebuilt from a Parcel. Each id
 * is written as a presence int, followed by the value when present, and the CREATOR reads them
 * back in the same order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A region (and district) a job seeker wants to work in.
 */
@Instrumented
data class WorkLocation @JsonCreator constructor(
    @JsonProperty("RegionId") val regionId: Int?,
    @JsonProperty("DistrictId") val districtId: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, region 5 with no district writes 1, 5, 0; the reader takes 5 for regionId,
        // then sees the 0 and leaves districtId null.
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
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkLocation> = object : Parcelable.Creator<WorkLocation> {
            override fun createFromParcel(parcel: Parcel) = WorkLocation(
                regionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                districtId = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<WorkLocation>(size)
        }
    }
}
