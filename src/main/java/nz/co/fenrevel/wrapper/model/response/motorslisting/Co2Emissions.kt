/*
 * Holds CO2 emission text, a star score and its maximum rating from JSON, and parcels them as a
 * string, a double and an int in that order. CarStatistics writes this object inline after its
 * presence marker, so the order used here also fixes that part of the CarStatistics parcel.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class Co2Emissions @JsonCreator constructor(
    @JsonProperty("Co2Text") @field:JsonProperty("Co2Text") val co2Text: String?,
    @JsonProperty("Co2Stars") @field:JsonProperty("Co2Stars") val co2Stars: Double,
    @JsonProperty("RatingMax") @field:JsonProperty("RatingMax") val ratingMax: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so co2Text needs no presence marker
        // of its own, unlike the nested objects in CarStatistics.
        dest.writeString(co2Text)
        dest.writeDouble(co2Stars)
        dest.writeInt(ratingMax)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Co2Emissions> = object : Parcelable.Creator<Co2Emissions> {
            override fun createFromParcel(source: Parcel) = Co2Emissions(
                source.readString(),
                source.readDouble(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Co2Emissions>(size)
        }
    }
}
