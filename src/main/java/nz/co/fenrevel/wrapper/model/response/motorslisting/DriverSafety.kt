/*
 * Holds a driver safety rating as a Double against an Int maximum, for instance 4.5 with RatingMax
 * 5, parsed from "Rating" and "RatingMax". It parcels them as a double followed by an int.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class DriverSafety @JsonCreator constructor(
        @JsonProperty("Rating") @field:JsonProperty("Rating") val rating: Double,
        @JsonProperty("RatingMax") @field:JsonProperty("RatingMax") val ratingMax: Int
    ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read the double first and the int second. Because this object sits
        // inside the CarStatistics parcel, a mismatch would also corrupt the co2Emissions data
        // read after it.
        dest.writeDouble(rating)
        dest.writeInt(ratingMax)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DriverSafety> = object : Parcelable.Creator<DriverSafety> {
            override fun createFromParcel(source: Parcel) = DriverSafety(
                source.readDouble(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DriverSafety>(size)
        }
    }
}
