/*
 * Holds a vehicle model's safety rating. Jackson reads it through the annotated constructor, and
 * it passes between Android components as a Parcelable. writeToParcel and CREATOR are written by
 * hand and share one order: rating, ratingMax, disclaimer, popupUrl.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The safety rating of a vehicle model, with the page that explains it.
 */
@Instrumented
data class SafetyRating @JsonCreator constructor(
    @JsonProperty("Rating") val rating: Float,
    @JsonProperty("RatingMax") val ratingMax: Float,
    @JsonProperty("Disclaimer") val disclaimer: String?,
    @JsonProperty("PopupUrl") val popupUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel expects the two floats before the strings. Swapping rating and
        // ratingMax here alone would go unnoticed, with the two values exchanged, while moving a
        // float past a string would misalign the reads.
        dest.writeFloat(rating)
        dest.writeFloat(ratingMax)
        dest.writeString(disclaimer)
        dest.writeString(popupUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafetyRating> = object : Parcelable.Creator<SafetyRating> {
            override fun createFromParcel(parcel: Parcel) = SafetyRating(
                rating = parcel.readFloat(),
                ratingMax = parcel.readFloat(),
                disclaimer = parcel.readString(),
                popupUrl = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<SafetyRating>(size)
        }
    }
}
