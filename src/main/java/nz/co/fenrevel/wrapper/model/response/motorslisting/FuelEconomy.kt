/*
 * Holds a vehicle's fuel economy figures. Jackson builds it from the API's capitalised properties
 * through the annotated constructor, and it moves between Android components as a Parcelable.
 * writeToParcel and CREATOR are written by hand and must agree on one order: two floats, then two
 * doubles, then two strings.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The fuel economy rating of a vehicle model: stars, litres per 100 km and yearly cost.
 */
@Instrumented
data class FuelEconomy @JsonCreator constructor(
    @JsonProperty("Rating") val rating: Float,
    @JsonProperty("RatingMax") val ratingMax: Float,
    @JsonProperty("LitresPer100Km") val litresPer100Km: Double,
    @JsonProperty("AnnualCost") val annualCost: Double,
    @JsonProperty("Disclaimer") val disclaimer: String?,
    @JsonProperty("PopupUrl") val popupUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel does not describe its own contents. If a float is read where a double was
        // written, every later field is misaligned, so the types and order here must match
        // createFromParcel exactly.
        dest.writeFloat(rating)
        dest.writeFloat(ratingMax)
        dest.writeDouble(litresPer100Km)
        dest.writeDouble(annualCost)
        dest.writeString(disclaimer)
        dest.writeString(popupUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelEconomy> = object : Parcelable.Creator<FuelEconomy> {
            // Named arguments only label the constructor parameters. Kotlin still evaluates them
            // top to bottom, so the order written here is the order read from the Parcel.
            override fun createFromParcel(parcel: Parcel) = FuelEconomy(
                rating = parcel.readFloat(),
                ratingMax = parcel.readFloat(),
                litresPer100Km = parcel.readDouble(),
                annualCost = parcel.readDouble(),
                disclaimer = parcel.readString(),
                popupUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FuelEconomy>(size)
        }
    }
}
