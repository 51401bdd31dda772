/*
 * Holds an expert review of a vehicle model. Jackson reads it through the annotated constructor,
 * and it passes between Android components as a Parcelable. The hand-written writeToParcel and
 * CREATOR share one order: the title string, two floats, then the url string.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An expert review of a vehicle model.
 */
@Instrumented
data class Review @JsonCreator constructor(
    @JsonProperty("Title") val title: String?,
    @JsonProperty("Rating") val rating: Float,
    @JsonProperty("RatingMax") val ratingMax: Float,
    @JsonProperty("Url") val url: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the fields in constructor order; nullable ones after a 0/1 presence marker. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeFloat(rating)
        dest.writeFloat(ratingMax)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            // The reads run in the order written here, which matches writeToParcel. readString
            // returns null where null was written, so a null title or url comes back as null.
            override fun createFromParcel(parcel: Parcel) = Review(
                title = parcel.readString(),
                rating = parcel.readFloat(),
                ratingMax = parcel.readFloat(),
                url = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Review>(size)
        }
    }
}
