/*
 * Groups the optional ratings of a motors listing from JSON: safety, fuel economy, review, driver
 * safety and CO2 emissions. Each child is parcelled by calling its own writeToParcel and CREATOR.
 * A 0/1 presence int comes before each child. createFromParcel reads these markers in
 * constructor-argument order, and that order must match the write order exactly. driverSafety and
 * co2Emissions are declared with a null default.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class CarStatistics @JsonCreator constructor(
    @JsonProperty("Safety") @field:JsonProperty("Safety") val safety: SafetyRating?,
    @JsonProperty("FuelEconomy") @field:JsonProperty("FuelEconomy") val fuelEconomy: FuelEconomy?,
    @JsonProperty("Review") @field:JsonProperty("Review") val review: Review?,
    @JsonProperty("DriverSafety") @field:JsonProperty("DriverSafety") val driverSafety: DriverSafety? = null,
    @JsonProperty("Co2Emissions") @field:JsonProperty("Co2Emissions") val co2Emissions: Co2Emissions? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, with safety null and fuelEconomy present, the parcel gets 0, then 1
        // followed by the fields of FuelEconomy. The reader sees 0 and skips SafetyRating.CREATOR,
        // then sees 1 and hands off to FuelEconomy.CREATOR.
        if (safety == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The child writes inline into the same parcel. If its write and read layouts ever
            // differ, every value read after it is shifted, including later markers.
            safety.writeToParcel(dest, flags)
        }
        if (fuelEconomy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fuelEconomy.writeToParcel(dest, flags)
        }
        if (review == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            review.writeToParcel(dest, flags)
        }
        if (driverSafety == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            driverSafety.writeToParcel(dest, flags)
        }
        if (co2Emissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            co2Emissions.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CarStatistics> = object : Parcelable.Creator<CarStatistics> {
            override fun createFromParcel(source: Parcel) = CarStatistics(
                if (source.readInt() != 0) SafetyRating.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) FuelEconomy.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Review.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) DriverSafety.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Co2Emissions.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<CarStatistics>(size)
        }
    }
}
