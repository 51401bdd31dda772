/*
 * Holds one top region entry, with its name, percentage over the top region, average salary as an
 * Int and a ready-made display string, mapped from JSON by Jackson. It is parcelled as four fixed
 * values with no markers, so writeToParcel and createFromParcel must list the same types in the
 * same order.
 */
package nz.co.fenrevel.wrapper.model.salaryinsights

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TopRegion @JsonCreator constructor(
        @JsonProperty("RegionName")
        @field:JsonProperty("RegionName")
        val regionName: String,

        @JsonProperty("PercentageOverTopRegion")
        @field:JsonProperty("PercentageOverTopRegion")
        val percentageOverTopRegion: Double,

        @JsonProperty("AverageSalary")
        @field:JsonProperty("AverageSalary")
        val averageSalary: Int,

        @JsonProperty("AverageSalaryDisplay")
        @field:JsonProperty("AverageSalaryDisplay")
        val averageSalaryDisplay: String
) : Parcelable {
        /**
         * The order is String, Double, Int, String; createFromParcel reads them back in exactly
         * this order, and changing one side without the other misreads every later value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(regionName)
                dest.writeDouble(percentageOverTopRegion)
                dest.writeInt(averageSalary)
                dest.writeString(averageSalaryDisplay)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TopRegion> {
                /**
                 * The !! assumes both strings were written non-null, which holds for parcels
                 * produced by writeToParcel.
                 */
                override fun createFromParcel(parcel: Parcel): TopRegion =
                        TopRegion(
                                parcel.readString()!!,
                                parcel.readDouble(),
                                parcel.readInt(),
                                parcel.readString()!!
                        )

                override fun newArray(size: Int): Array<TopRegion?> = arrayOfNulls(size)
        }
}
